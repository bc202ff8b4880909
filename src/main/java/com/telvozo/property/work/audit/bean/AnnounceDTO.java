/*
 * Holds one announcement for the audit screens as public fields, each with a getter and setter;
 * only pictures starts non-null, as an empty string, and getReceive hands back an empty string in
 * place of a null or empty receive.
 */
package com.telvozo.property.work.audit.bean;

import android.text.TextUtils;

public class AnnounceDTO {
    /**
     * 公告内容
     */
    public String content;
    /**
     * 发起公告人名称
     */
    public String createByName;
    /**
     *
     * 创建时间
     */
    public Long createTime;
    /**
     * 提交公告的小区名称
     */
    public String neighName;
    /**
     * Starts as an empty string, but setPictures stores whatever it is given, null included.
     */
    public String pictures = "";
    /**
     * 接收者
     */
    public String receive;
    public Long recordId;
    /**
     * 公告时间
     */
    public Long time;
    /**
     * 公告标题
     */
    public String title;
    /**
     * 公告类型
     */
    public int type;

    public String getContent() {
        return content;
    }

    public String getCreateByName() {
        return createByName;
    }

    /**
     * createTime, recordId and time are boxed Long values that stay null until set, so unboxing
     * one into a long throws NullPointerException.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public String getNeighName() {
        return neighName;
    }

    public String getPictures() {
        return pictures;
    }

    public String getReceive() {
        // TextUtils.isEmpty is true for both null and the empty string, so this getter never
        // returns null even while the field is null.
        if (TextUtils.isEmpty(receive)) {
            return "";
        } else {
            return receive;
        }
    }

    public Long getRecordId() {
        return recordId;
    }

    public Long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setNeighName(String neighName) {
        this.neighName = neighName;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setReceive(String receive) {
        this.receive = receive;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * type is a primitive int, so an unset type reads as 0.
     */
    public void setType(int type) {
        this.type = type;
    }
}
