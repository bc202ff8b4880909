package com.telvozo.property.common.http.bean;

/**
 * Message of result 10017 (wrong password): the number of attempts left.
 */
public class ErrorPwdMsgBean {
    public int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
