/*
 * A plain data holder for one resource record: a neighNo, a bizType code, the resource string, its
 * numeric id, a name and a type. Each value is a public field and also has a getter and a setter.
 */
package com.telvozo.property.common.bean;

public class Resource {
    /**
     * A boxed Long, so it can be null. The primitive resourceId instead defaults to 0.
     */
    public Long neighNo;
    public int bizType;
    public String resource;
    public long resourceId;
    public String name;
    public String type;

    public int getBizType() {
        return bizType;
    }

    public String getName() {
        return name;
    }

    public Long getNeighNo() {
        return neighNo;
    }

    public String getResource() {
        return resource;
    }

    public long getResourceId() {
        return resourceId;
    }

    public String getType() {
        return type;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeighNo(Long neighNo) {
        this.neighNo = neighNo;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
