/*
 * Plain data holder for a message-list request: a count, a long start and a type. Each value is
 * exposed both as a public field and through a getter and setter.
 */
package com.telvozo.property.message.bean;

public class GetMessageListRequestParmas {
    public int count;
    public long start;
    public int type;

    public int getCount() {
        return count;
    }

    public long getStart() {
        return start;
    }

    public int getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setType(int type) {
        this.type = type;
    }
}
