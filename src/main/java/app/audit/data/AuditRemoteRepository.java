package app.audit.data;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.audit.bean.AuditDetailParam;
import com.telvozo.property.work.audit.bean.RequestAuditDetailParam;
import com.telvozo.property.work.audit.bean.SubmitAuditResultRequestParam;

import app.audit.api.AuditView;
import app.base.BaseModel;
import app.user.UserManager;

import io.reactivex.Observable;

/**
 * 远端数据请求
 */

public class AuditRemoteRepository extends BaseModel implements AuditView {

    /**
     * 获取审核详情
     *
     * @param applyNo     The param applyNo (required)
     * @param applyNoFrom The param applyNoFrom (required)
     * @param applyType   The param applyType (required)
     * @param recordId    The param recordId (required)
     */
    public Observable<BaseResponse<AuditDetailParam>> fetchAuditDetail(
            String applyNo, String applyNoFrom, String applyType, long recordId) {
        // The neighbourhood number always comes from the current user, which must be set before
        // this call.
        RequestAuditDetailParam auditDetailParam = new RequestAuditDetailParam();
        auditDetailParam.setNeighNo(UserManager.getInstance().getCurrentUser().getNeighNoLong());
        auditDetailParam.setApplyNo(applyNo);
        auditDetailParam.setApplyNoFrom(applyNoFrom);
        auditDetailParam.setApplyType(applyType);
        /*
         * 用于判断 消息记录标识
         */
        if (recordId != 0) {
            // A recordId of 0 means there is no message record. The field is then left unset
            // rather than sent as 0.
            auditDetailParam.setRecordId(recordId);
        }
        return model.getAuditDetail(auditDetailParam);
    }

    /**
     * 保存审核结果
     *
     * @param requestParam The param requestParam (required)
     */
    public Observable<BaseResponse> saveAuditResult(SubmitAuditResultRequestParam requestParam) {
        // Save and submit take the same request type. They differ only in which model call they
        // make.
        return model.submitAuditResult(requestParam);

    }

    /**
     * 提交审核结果
     *
     * @param requestParam The param requestParam (required)
     */
    public Observable<BaseResponse> submitAuditResult(SubmitAuditResultRequestParam requestParam) {
        return model.resubmitAuditResult(requestParam);
    }
}
