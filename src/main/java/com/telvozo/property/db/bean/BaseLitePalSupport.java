/*
 * Common base for the LitePal-persisted beans. It adds the userName and belongNeighNo columns that
 * every subclass inherits, and it implements Serializable so instances can go through Java
 * serialization.
 */
package com.telvozo.property.db.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class BaseLitePalSupport extends LitePalSupport implements Serializable {
    /**
     * Each value equals a field name, so it can name that column in LitePal queries; STATUS names
     * a column that only subclasses declare.
     */
    public static String USER_NAME = "userName";
    public static String STATUS = "status";
    public static String BELONG_NEIGH_NO = "belongNeighNo";

    public String userName;
    public String belongNeighNo;

    public String getUserName() {
        return userName;
    }

    public String getBelongNeighNo() {
        return belongNeighNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setBelongNeighNo(String belongNeighNo) {
        this.belongNeighNo = belongNeighNo;
    }
}
