/*
 * Holds the signed-in account's name, avatar link, role and department as a local database record
 * through BaseLitePalSupport, with plain getters and setters and no checks on the values.
 */
package com.telvozo.property.db.bean;

/**
 * 账户信息本地数据库存储
 */
public class AccountInfo extends BaseLitePalSupport {
    /**
     * Each field is stored as given; null is accepted.
     */
    public String name;                    // 姓名
    public String url;                     // 头像链接
    public String role;                    // 角色
    public String department;              // 部门

    public String getName() {
        return name;
    }
    public String getUrl() {
        return url;
    }
    public String getRole() {
        return role;
    }
    public String getDepartment() {
        return department;
    }

    public void setName(String name) {
        this.name = name;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setRole(String role) {
        this.role = role;
    }
    public void setDepartment(String department) {
        this.department = department;
    }
}
