/*
 * Generic push message envelope: header fields such as messageId, cmd, sender, pid, validTime,
 * sound, alert and source, plus a payload arg whose type is the class's type parameter. Every
 * instance field has a plain getter and setter. The static APS string is shared by all instances
 * and has no accessor.
 */
package com.telvozo.property.push.bean;

/**
 * 通用推送消息结构
 */
public class PushBeanAps<T>{
    /**aps：苹果固定写法*/
    public static String APS = "aps";
    /**推送编号*/
    public long messageId;
    /**等级*/
    public int cmd;
    /**推送报文发送者*/
    public String sender;
    /**终端识别号*/
    public String pid;
    /**服务器推送时间点*/
    public String validTime;
    /**语音播放*/
    public String sound;
    /**标题**/
    public PushBeanAlert alert;
    public String source;
    /**消息参数，不同的推送类型不同*/
    public T arg;

    public PushBeanAlert getAlert() {
        return alert;
    }

    public void setAlert(PushBeanAlert alert) {
        this.alert = alert;
    }

    public T getArg() {
        return arg;
    }

    public void setArg(T arg) {
        this.arg = arg;
    }

    /**
     * cmd is a primitive int, so it reads 0 when never set.
     */
    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    /**
     * messageId is a primitive long here, so an unset value reads as 0 rather than null, unlike
     * the boxed Long messageId in the argument classes.
     */
    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
