/*
 * Holds one step of a process record: operator, time, pictures, remark and two int codes. The
 * setters store values as given, and most string getters turn null or empty into "", so callers
 * can display them without null checks. One remark getter falls back to a localized string
 * instead.
 */
package com.telvozo.property.work.common.bean;

import android.text.TextUtils;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;

public class FlowBean {

    public long operateTime;

    public String operator;

    public String operatorPhone;

    public String pictures;

    public String processName;

    public String realName;

    public String remark;

    /**
     * Plain ints whose values are not interpreted anywhere in this class; they default to 0 if
     * never set.
     */
    public int resultType;

    public int type;

    public long getOperateTime() {
        return operateTime;
    }

    public String getOperator() {
        // Example: operator null or "" yields "", while " " is returned unchanged, because
        // TextUtils.isEmpty only checks for null or zero length.
        return TextUtils.isEmpty(operator) ? "" : operator;
    }

    public String getOperatorPhone() {
        return TextUtils.isEmpty(operatorPhone) ? "" : operatorPhone;
    }

    public String getPictures() {
        return TextUtils.isEmpty(pictures) ? "" :pictures;
    }

    public String getProcessName() {
        return TextUtils.isEmpty(processName) ? "" :processName;
    }

    public String getRealName() {
        return TextUtils.isEmpty(realName) ? "" :realName;
    }

    public String getRemark() {
        return TextUtils.isEmpty(remark) ? "" :remark;
    }

    /**
     * Unlike getRemark, a null or empty remark yields the app's submit string, read through the
     * application context, so the application must be initialised before this is called.
     */
    public String getRemark_() {
        return TextUtils.isEmpty(remark) ? PropertyApplication.getContext().getString(R.string.submit) : remark;
    }

    public int getResultType() {
        return resultType;
    }

    public int getType() {
        return type;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
