/*
 * Holds one menu entry's permission record: its sign, name, integer status, neighborhood number
 * and the list of function permissions under it. It extends BaseLitePalSupport.
 */
package com.telvozo.property.work.work.bean;

import com.telvozo.property.db.bean.BaseLitePalSupport;

import java.util.List;

public class MenuPermission extends BaseLitePalSupport {

    /**
     * The value equals the name of the neighNo field below.
     */
    public static String NEIGH_NO = "neighNo";

    public String sign;
    public String name;
    public int status;
    public String neighNo;
    public List<FunctionPermission> permissionList;

    public MenuPermission() {
    }

    /**
     * Sets only the sign. Name and neighNo stay null, status stays 0 and permissionList stays null
     * until the setters run.
     */
    public MenuPermission(String sign) {
        this.sign = sign;
    }

    public String getName() {
        return name;
    }

    public String getNeighNo() {
        return neighNo;
    }

    public List<FunctionPermission> getPermissionList() {
        return permissionList;
    }

    public String getSign() {
        return sign;
    }

    public int getStatus() {
        return status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeighNo(String neighNo) {
        this.neighNo = neighNo;
    }

    public void setPermissionList(List<FunctionPermission> permissionList) {
        this.permissionList = permissionList;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
