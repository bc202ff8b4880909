/*
 * Holds one picture slot: a local path, a server URL, a sequence number and a status code taken
 * from the five constants below. Only the constructors that take a status, and setStatus, change
 * the status. Otherwise it stays UPLOAD_WAIT.
 */
package com.telvozo.property.common.bean;

public class PictureBox {
    public static final int ADD_SIGN = 0;
    public static final int UPLOAD_WAIT = 1;
    public static final int UPLOAD_ING = 2;
    public static final int UPLOAD_SUCCESS = 3;
    public static final int UPLOAD_FAIL = 4;

    /**
     * Defaults to UPLOAD_WAIT. Nothing here checks that a value passed in is one of the declared
     * constants.
     */
    public int status = UPLOAD_WAIT;
    public String localUrl;
    public String serverUrl;
    public int seq;

    // 图片状态、是否是加号box，增加按钮

    public String getLocalUrl() {
        return localUrl;
    }

    public int getSeq() {
        return seq;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public PictureBox() {
    }

    public PictureBox(String localUrl, int status) {
        this.localUrl = localUrl;
        this.status = status;
    }

    /**
     * The status keeps its default, UPLOAD_WAIT.
     */
    public PictureBox(String localUrl) {
        this.localUrl = localUrl;
    }

    public PictureBox(int status) {
        this.status = status;
    }
}
