/*
 * Minimal holder of a worker's numeric id and realName, with plain getters and setters.
 */
package com.telvozo.property.work.repair.bean;

public class Worker {

    public long id;
    public String realName;

    public long getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
