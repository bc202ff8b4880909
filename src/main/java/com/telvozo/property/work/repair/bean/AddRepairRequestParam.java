/*
 * Plain mutable holder for the fields of a new repair request: area and type as int codes,
 * reporter, contact and remark text, a pictures string, and the neighNo id. Every field is public
 * and each getter and setter only reads or writes it, with no checks, so null strings and zero
 * values pass through unchanged.
 */
package com.telvozo.property.work.repair.bean;

public class AddRepairRequestParam {
    public int area;
    public String contact;
    public long neighNo;
    public String pictures;
    public String remark;
    public String reporter;
    public int type;

    public int getArea() {
        return area;
    }

    public String getContact() {
        return contact;
    }

    public long getNeighNo() {
        return neighNo;
    }

    public String getPictures() {
        return pictures;
    }

    public String getRemark() {
        return remark;
    }

    public String getReporter() {
        return reporter;
    }

    public int getType() {
        return type;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setNeighNo(long neighNo) {
        this.neighNo = neighNo;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public void setType(int type) {
        this.type = type;
    }
}
