/*
 * Holds one notification as a LitePal row, with a read flag kept in status and a selection flag
 * kept alongside it; isRead derives the read state from status.
 */
package com.telvozo.property.db.bean;

public class Message extends BaseLitePalSupport {
    /**
     * MSGID and STATUS equal the field names msgId and status, so they can serve as column names
     * in queries; this STATUS hides the base class constant of the same value.
     */
    public static String MSGID = "msgId";
    public static String STATUS = "status";

    public long msgId;
    public String recordId;             // 申请id
    public int type;                    // 跳转类型
    /**
     * isRead treats only 1 as read; 0, the default for an unset int, and any other value count as
     * unread.
     */
    public int status;                  // 是否读取标记
    public long createTime;             // 创建日期
    /**
     * These fields default to empty strings, so their getters return null only if a setter stores
     * null.
     */
    public String neighNo = "";         // 小区Id
    public String neighName = "";       // 小区名
    public String title = "";           // 消息标题
    public String content = "";         // 消息内容
    public String imgUrl = "";          // 消息图片路径
    /**
     * Unlike the fields above, targetId has no default and starts as null.
     */
    public String targetId;
    /**
     * LitePal persists non-static boolean fields, so this selection state is saved with the row
     * whenever save is called.
     */
    public boolean select = false;      // 是否选中

    public long getMsgId() {
        return msgId;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getNeighNo() {
        return neighNo;
    }

    public String getNeighName() {
        return neighName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTargetId() {
        return targetId;
    }

    public boolean isRead() {
        return status == 1;
    }

    public boolean isSelect() {
        return select;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setNeighNo(String neighNo) {
        this.neighNo = neighNo;
    }

    public void setNeighName(String neighName) {
        this.neighName = neighName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
