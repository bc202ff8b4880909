package com.telvozo.property.work.work.bean;

/**
 * Function permission of a menu, identified by sign.
 */
public class FunctionPermission {
    public String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
