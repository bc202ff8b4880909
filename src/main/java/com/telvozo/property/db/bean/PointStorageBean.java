package com.telvozo.property.db.bean;

import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.work.patrol.bean.PonitCommintParams;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * Objects are held as strings and converted through fastjson's JSON on every get and set. Edits
 * to a returned object reach the stored string only through the matching setter.
 */
public class PointStorageBean extends BaseLitePalSupport {
    public String mid;
    public String ponitCommintParams;
    public int type;
    public String mPictureList;
    public String mOtherPictureList;

    public String getMid() {
        return mid;
    }

    public PonitCommintParams getPonitCommintParams() {
        return JSON.parseObject(ponitCommintParams, PonitCommintParams.class);
    }

    public int getType() {
        return type;
    }

    public List<PictureBox> getmOtherPictureList() {
        // The cast needs JSON.parseArray to return an ArrayList; any other List type throws
        // ClassCastException.
        return (ArrayList<PictureBox>) JSON.parseArray(mOtherPictureList, PictureBox.class);
    }

    public List<PictureBox> getmPictureList() {
        return (ArrayList<PictureBox>) JSON.parseArray(mPictureList, PictureBox.class);
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPonitCommintParams(PonitCommintParams ponitCommintParams) {
        this.ponitCommintParams = JSON.toJSONString(ponitCommintParams);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmOtherPictureList(List<PictureBox> mOtherPictureList) {
        this.mOtherPictureList = JSON.toJSONString(mOtherPictureList);
    }

    public void setmPictureList(List<PictureBox> mPictureList) {
        this.mPictureList = JSON.toJSONString(mPictureList);
    }
}
