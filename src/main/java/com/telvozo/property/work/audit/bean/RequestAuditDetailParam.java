/*
 * Request for one audit's detail: ApplyNoParam supplies the application number, and this adds the
 * application's source and type, both String fields that stay null until set.
 */
package com.telvozo.property.work.audit.bean;

import com.telvozo.property.work.repair.bean.ApplyNoParam;

/**
 * @Description: 通过申请编号请求审核详情, 请求参数
 */

public class RequestAuditDetailParam extends ApplyNoParam {
    /**
     * 申请来源
     */
    public String applyNoFrom;

    /**
     * 申请类型
     */
    public String applyType;

    public String getApplyNoFrom() {
        return applyNoFrom;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyNoFrom(String applyNoFrom) {
        this.applyNoFrom = applyNoFrom;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }
}
