package com.telvozo.property.common.http.bean;

/**
 * Message of result 10026 (verification code limit): the limit's unit, "day" or "hour".
 */
public class VerifyCodeLimitMsgBean {
    public String unit;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
