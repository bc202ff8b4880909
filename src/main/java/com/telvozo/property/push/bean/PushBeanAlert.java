/*
 * Carries the title and subtitle of a push message's alert as plain strings, with getters and
 * setters and no validation; either may be null.
 */
package com.telvozo.property.push.bean;

/**
 * Title and subtitle of a push message.
 */
public class PushBeanAlert {
    public String title;
    public String subtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
