/*
 * Generic envelope for an outgoing request: a sequence number, a version string that stays "V1.0"
 * unless set, and a typed payload in params, all reachable as public fields or through the getters
 * and setters.
 */
package com.telvozo.property.common.http.bean;

/**
 * @brief 通用请求参bean
 */
public class BaseRequest<T> {

    public int seq;                            //请求序列号
    public String version = "V1.0";            //版本
    public T params;                           //请求对象


    /******* get set*******/

    public T getParams() {
        return params;
    }

    public int getSeq() {
        return seq;
    }

    public String getVersion() {
        return version;
    }

    public void setParams(T params) {
        this.params = params;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setVersion(String version) {
        this.version = version;
    }


}
