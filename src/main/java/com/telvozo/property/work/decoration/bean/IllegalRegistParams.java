/*
 * Holds the values sent when registering a violation against one house: community number, house
 * id, remark text, an image address and the user's phone number. Every field is an object type and
 * stays null until set, and nothing here validates any of them.
 */
package com.telvozo.property.work.decoration.bean;

public class IllegalRegistParams {
    public Long neighNo;//小区编号
    public Long houseId;//房屋id
    public String remark;//违规详情描述
    public String url;//图片地址
    public String phone;//用户手机号

    public Long getHouseId() {
        return houseId;
    }

    public Long getNeighNo() {
        return neighNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }


    public String getUrl() {
        return url;

    }

    public void setHouseId(Long houseId) {
        this.houseId = houseId;
    }

    public void setNeighNo(Long neighNo) {
        this.neighNo = neighNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
