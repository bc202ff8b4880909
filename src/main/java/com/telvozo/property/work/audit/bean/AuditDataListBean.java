package com.telvozo.property.work.audit.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of an audit or alarm detail list: a title/value row (item type 1) or a row of photos
 * (item type 2). AuditDataAdapter picks the row layout by the item type.
 */
public class AuditDataListBean implements MultiItemEntity {
    /**
     * 标题
     */
    public String title;
    /**
     * 内容
     */
    public String content;
    /**
     * 图片地址
     */
    public List<String> photos = new ArrayList<>();

    public int itemType;

    public AuditDataListBean(String title, String content) {
        this.title = title;
        this.content = content;
        this.itemType = 1;
    }

    public AuditDataListBean(List<String> photos) {
        this.photos = photos;
        this.itemType = 2;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPhotos() {
        return photos;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
