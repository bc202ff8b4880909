/*
 * Argument for a neighbourhood switch push, holding only neighNo and messageId behind plain
 * getters and setters, with no other logic.
 */
package com.telvozo.property.push.bean;

/**
 * 推送参数：小区切换
 */
public class PushArgNeighChange {

    /**推送公共参数*/
    public String neighNo;
    public Long messageId;

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public String getNeighNo() {
        return neighNo;
    }

    public void setNeighNo(String neighNo) {
        this.neighNo = neighNo;
    }
}
