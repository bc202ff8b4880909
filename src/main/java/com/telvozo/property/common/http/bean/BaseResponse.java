/*
 * Generic envelope for a reply: a numeric result code, the echoed sequence number, a message, a
 * wait time and a wait count, and a typed payload in params. isOk reduces the result code to a
 * success flag.
 */
package com.telvozo.property.common.http.bean;

/**
 * @brief 通用呼应参数bean
 */
public class BaseResponse<T> {


    public int result;         //结果(1成功)
    public int seq;            //请求序列号
    public String message;     //说明
    /**
     * Defaults of 0 for waitTime and 1 for waitNum stay in place whenever no value is assigned.
     */
    public int waitTime = 0;   //等待时间
    public int waitNum = 1;    //等待次数

    public T params;           //呼应数据

    /*******************get set********************/
    public String getMessage() {
        return message;
    }

    public T getParams() {
        return params;
    }

    public int getResult() {
        return result;
    }

    public int getSeq() {
        return seq;
    }

    public int getWaitNum() {
        return waitNum;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(T params) {
        this.params = params;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setWaitNum(int waitNum) {
        this.waitNum = waitNum;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    /******************ExtraEvent****************/

    /**
     * @return true:请求成功(result=1)
     * @brief 判断请求是否成功
     */
    public boolean isOk() {
        // Only the exact value 1 counts as success; 0, negatives and every other code report
        // false, including a new response whose result is still the default 0.
        return result == 1;
    }
}
