package app.net.api;

import com.telvozo.property.account.bean.AccountLoginRequestParam;
import com.telvozo.property.account.bean.AccountRegisterRequestParam;
import com.telvozo.property.account.bean.AuthTerminalRequestParam;
import com.telvozo.property.account.bean.GetVerifyCodeRequestParam;
import com.telvozo.property.account.bean.RefreshTokenRequestParam;
import com.telvozo.property.account.bean.RefreshTokenResponseParam;
import com.telvozo.property.account.bean.ResetPasswordRequestParam;
import com.telvozo.property.common.bean.Resource;
import com.telvozo.property.common.http.bean.BaseRequest;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Audited;
import com.telvozo.property.db.bean.Complaint;
import com.telvozo.property.db.bean.LoginUser;
import com.telvozo.property.db.bean.Message;
import com.telvozo.property.db.bean.Neigh;
import com.telvozo.property.db.bean.NeighInfo;
import com.telvozo.property.db.bean.Repair;
import com.telvozo.property.db.bean.Task;
import com.telvozo.property.db.bean.WaitAudit;
import com.telvozo.property.message.bean.GetMessageListRequestParmas;
import com.telvozo.property.mine.setting.about.bean.CheckVersionRequestParams;
import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;
import com.telvozo.property.mine.setting.safe.bean.ModifyPwdRequestParam;
import com.telvozo.property.mine.setting.safe.bean.Terminal;
import com.telvozo.property.work.audit.bean.AuditDetailParam;
import com.telvozo.property.work.audit.bean.GetAuditedListRequestParam;
import com.telvozo.property.work.audit.bean.GetWaitAuditListRequestParam;
import com.telvozo.property.work.audit.bean.SubmitAuditResultRequestParam;
import com.telvozo.property.work.common.bean.GetStatusListRequestParam;
import com.telvozo.property.work.common.bean.NoSendWorkRequestParam;
import com.telvozo.property.work.common.bean.RequestCloseRequestParam;
import com.telvozo.property.work.common.bean.SendWorkRequestParam;
import com.telvozo.property.work.complaint.bean.GetComplaintDetailResponseParam;
import com.telvozo.property.work.decoration.bean.GetHouseListBean;
import com.telvozo.property.work.decoration.bean.GetHouseListParams;
import com.telvozo.property.work.decoration.bean.GetIllegalListBean;
import com.telvozo.property.work.decoration.bean.GetIllegalListParams;
import com.telvozo.property.work.decoration.bean.GetNeighTreeParams;
import com.telvozo.property.work.decoration.bean.IllegalRegistParams;
import com.telvozo.property.work.decoration.bean.InspectionRuleBean;
import com.telvozo.property.work.decoration.bean.InspectionRuleParams;
import com.telvozo.property.work.decoration.bean.TreeListDataBean;
import com.telvozo.property.work.dispatcher.bean.AlarmListBean;
import com.telvozo.property.work.dispatcher.bean.DealAlarmParams;
import com.telvozo.property.work.dispatcher.bean.DealWithOneEventParams;
import com.telvozo.property.work.dispatcher.bean.DispatchDetailBean;
import com.telvozo.property.work.dispatcher.bean.GetAlarmListParams;
import com.telvozo.property.work.dispatcher.bean.GetDispatchDetailParam;
import com.telvozo.property.work.patrol.bean.GetPatrolTaskListParams;
import com.telvozo.property.work.patrol.bean.GetPatrolTaskListResult;
import com.telvozo.property.work.patrol.bean.GetPositionDetailParams;
import com.telvozo.property.work.patrol.bean.GetPositionDetailResult;
import com.telvozo.property.work.patrol.bean.PatrolTaskDetailParams;
import com.telvozo.property.work.patrol.bean.PatrolTaskDetailResult;
import com.telvozo.property.work.patrol.bean.PonitCommintParams;
import com.telvozo.property.work.patrol.bean.PositionStatusResult;
import com.telvozo.property.work.patrol.bean.SetPushConfigParams;
import com.telvozo.property.work.patrol.bean.SubmitPatroTaskParams;
import com.telvozo.property.work.repair.bean.AddRepairRequestParam;
import com.telvozo.property.work.repair.bean.ApplyNoParam;
import com.telvozo.property.work.repair.bean.CheckRepairRequestParam;
import com.telvozo.property.work.repair.bean.GetConfigRequestParam;
import com.telvozo.property.work.repair.bean.GetConfigResponseParam;
import com.telvozo.property.work.repair.bean.GetRepairDetailResponseParam;
import com.telvozo.property.work.repair.bean.GetWorkerListRequestParam;
import com.telvozo.property.work.repair.bean.PraiseRepairRequestParam;
import com.telvozo.property.work.repair.bean.Worker;
import com.telvozo.property.work.task.bean.SubmitWorkRequestParam;
import com.telvozo.property.work.task.bean.WorkDetailParam;
import com.telvozo.property.work.task.bean.WorkNoParam;
import com.telvozo.property.work.work.bean.MenuPermission;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 请求服务器接口集合
 */

public interface PropertyApiService {

    /* 刷新token */
    @POST("/app/property/security/refreshToken")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<RefreshTokenResponseParam>> refreshToken(@Body BaseRequest<RefreshTokenRequestParam> request);

    /* 校验二维码 */
    @POST("/app/property/security/checkQRcode")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> checkQrCode(@Body BaseRequest request);

    /* 待办工单列表 */
    @POST("/app/property/work/listWork")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<Task>>> listWork(@Body BaseRequest<GetStatusListRequestParam> request);

    /* 报警订单详情 */
    @POST("/app/property/dispatch/getDetail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<DispatchDetailBean>> getDispatchDetail(@Body BaseRequest<GetDispatchDetailParam> request);

    /* 获取验证码 */
    @POST("/app/property/security/getVerifyCode")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> getVerifyCode(@Body BaseRequest<GetVerifyCodeRequestParam> request);

    /* 回复投诉 */
    @POST("/app/property/complaint/reply")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> replyComplaint(@Body BaseRequest<NoSendWorkRequestParam> request);

    /* 修改密码 */
    @POST("/app/property/user/modifyPassword")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> modifyPassword(@Body BaseRequest<ModifyPwdRequestParam> request);

    /* 获取我的小区 */
    @POST("/app/property/neigh/getMyNeigh1")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<NeighInfo>>> getMyNeigh(@Body BaseRequest<String> request);

    /* 获取下载链接 */
    @POST("/app/property/version/downloadPageUrl")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<String>> getDownloadPageUrl(@Body BaseRequest request);

    /* 提交待办 */
    @POST("/app/property/work/makeWork")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<Integer>> makeWork(@Body BaseRequest<WorkNoParam> request);

    /* 上传图片 */
    @POST("/app/property/upload/uploadPic")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> uploadPic(@Body BaseRequest<List<Resource>> request);

    /* 提交点检任务 */
    @POST("/app/property/patrolTask/commitTask")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> commitPatrolTask(@Body BaseRequest<SubmitPatroTaskParams> request);

    /* 重置密码*/
    @POST("/app/property/user/resetPassword")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> resetPassword(@Body BaseRequest<ResetPasswordRequestParam> request);

    /* 调度中心处理事件*/
    @POST("/app/property/dispatch/dealWithOneEvent")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> dealWithOneEvent(@Body BaseRequest<DealWithOneEventParams> request);

    /* 获取推送设置*/
    @POST("/app/property/setting/getPushConfig")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<SetPushConfigParams>>> getPushConfig(@Body BaseRequest request);

    /* 获取菜单权限列表 */
    @POST("/app/property/security/getPermissionList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<MenuPermission>>> getPermissionList(@Body BaseRequest<String> request);

    /**
     * 物业登录
     */
    @POST("/app/property/user/login")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<LoginUser>> login(@Body BaseRequest<AccountLoginRequestParam> request);

    /* 获取消息列表 */
    @POST("/app/property/message/getList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<Message>>> getMessageList(@Body BaseRequest<GetMessageListRequestParmas> request);

    /* 设置推送*/
    @POST("/app/property/setting/setPushConfig")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> setPushConfig(@Body BaseRequest<List<SetPushConfigParams>> request);

    /* 检查报修*/
    @POST("/app/property/repair/checkRepair")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> checkRepair(@Body BaseRequest<CheckRepairRequestParam> request);

    /* 获取消息详情 */
    @POST("/app/property/message/getDetail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<Message>> getMessageDetail(@Body BaseRequest<Long> request);

    /* 获取用户信息*/
    @POST("/app/property/security/getUserInfo")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> getUserInfo(@Body BaseRequest<String> request);

    /* 我的报修申请单关闭单据 */
    @POST("/app/property/apply/closeApply")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> closeApply(@Body BaseRequest<RequestCloseRequestParam> request);

    /* 检测物业版本 */
    @POST("/app/property/version/check")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<CheckVersionResponseParams>> checkVersion(@Body BaseRequest<CheckVersionRequestParams> request);

    /* 获取待审核列表 */
    @POST("/app/property/apply/listReview")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<WaitAudit>>> listWaitAudit(@Body BaseRequest<GetWaitAuditListRequestParam> request);

    /* 提交终端信息 */
    @POST("/app/property/security/authTerminal")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> authTerminal(@Body BaseRequest<AuthTerminalRequestParam> request);

    /* 投诉类工单派工 */
    @POST("/app/property/complaint/sendWork")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> sendComplaintWork(@Body BaseRequest<SendWorkRequestParam> request);

    /* 向指定url发送请求 */
    @POST
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> postUrl(@Url String url, @Body BaseRequest request);


    /* 点检详情 */
    @POST("/app/property/patrolTask/detail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<PatrolTaskDetailResult>> getPatrolTaskDetail(@Body BaseRequest<PatrolTaskDetailParams> request);

    /* 报修申请单发起 */
    @POST("/app/property/repair/sendWork")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> sendRepairWork(@Body BaseRequest<SendWorkRequestParam> request);

    /* 获取小区列表 */
    @POST("/app/property/neigh/getNeighList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<Neigh>>> getNeighList(@Body BaseRequest request);

    /* 我的报修申请单列表 */
    @POST("/app/property/repair/repairList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<Repair>>> getRepairList(@Body BaseRequest<GetStatusListRequestParam> request);

    /* 提交待办*/
    @POST("/app/property/work/submitWork")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> submitWork(@Body BaseRequest<SubmitWorkRequestParam> request);

    /*提交点位*/
    @POST("/app/property/patrolTask/commitPosition")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> commitPatrolPosition(@Body BaseRequest<PonitCommintParams> request);

    /*根据小区获取对应期的巡检表*/
    @POST("/app/property/decorate/getRule")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<InspectionRuleBean>> getInspectionRule(@Body BaseRequest<InspectionRuleParams>request);

    /*获取点检任务概述*/
    @POST("/app/property/patrolTask/overview")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<Double>>> getPatrolOverview(@Body BaseRequest request);

    /*获取点检位置状态*/
    @POST("/app/property/statistics/patrol/positionStatus")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<PositionStatusResult>> getPatrolPositionStatus(@Body BaseRequest request);

    //违章登记
    @POST("/app/property/decorate/illegalRegist")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> registerIllegal(@Body BaseRequest<IllegalRegistParams> request);

    /*获取工人列表*/
    @POST("/app/property/work/sendWorkPersonList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<Worker>>> getSendWorkPersonList(@Body BaseRequest<GetWorkerListRequestParam> request);

    /* 获取报修审核详情 */
    @POST("/app/property/apply/getReview")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<AuditDetailParam>> getAuditReview(@Body BaseRequest<ApplyNoParam> request);

    /*获取树列表*/
    @POST("/app/property/decorate/getNeighTree")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<TreeListDataBean>> getNeighTree(@Body BaseRequest<GetNeighTreeParams> request);

    /* 回复报修*/
    @POST("/app/property/repair/reply")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> replyRepair(@Body BaseRequest<NoSendWorkRequestParam> request);

    /*获取房屋列表*/
    @POST("/app/property/decorate/getHouseList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<GetHouseListBean>>>  getHouseList(@Body BaseRequest<GetHouseListParams> request);

    /* 报警处理*/
    @POST("/app/property/dispatchCenter/dealAlarm")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> dealAlarm(@Body BaseRequest<DealAlarmParams> request);

    /* 注册 */
    @POST("/app/property/user/register")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> register(@Body BaseRequest<AccountRegisterRequestParam> request);

    /*获取点检任务列表*/
    @POST("/app/property/patrolTask/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<GetPatrolTaskListResult>>> getPatrolTaskList(@Body BaseRequest<GetPatrolTaskListParams> request);

    /* 获取待办详情 */
    @POST("/app/property/work/getWork")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<WorkDetailParam>> getWork(@Body BaseRequest<WorkNoParam> request);

    /*获取可选调度人员*/
    @POST("/app/property/dispatch/getCandidatePersonList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<Worker>>> getCandidatePersonList(@Body BaseRequest<GetWorkerListRequestParam> request);

    /* 根据key值获取配置*/
    @POST("/app/property/config/getConfigByKey")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<GetConfigResponseParam>> getConfigByKey(@Body BaseRequest<GetConfigRequestParam> request);

    /* 获取投诉详情*/
    @POST("/app/property/complaint/getComplaint")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<GetComplaintDetailResponseParam>> getComplaint(@Body BaseRequest<ApplyNoParam> request);

    /*更新人脸图片url*/
    @POST("/app/property/security/setFaceUrl")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> setFaceUrl(@Body BaseRequest<String> request);

    /* 标记信息为已读*/
    @POST("/app/property/message/read")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> readMessage(@Body BaseRequest<Long[]> request);

    /* 删除消息（多条）*/
    @POST("/app/property/message/del")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> deleteMessage(@Body BaseRequest<Long[]> request);

    /**
     * 物业登出
     */
    @POST("/app/property/user/logout")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<LoginUser>> logout(@Body BaseRequest request);

    /* 获取已审核列表 */
    @POST("/app/property/apply/listReviewed")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<Audited>>> listReviewed(@Body BaseRequest<GetAuditedListRequestParam> request);

    /*获取点位详情*/
    @POST("/app/property/patrolTask/positionDetail")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<GetPositionDetailResult>> getPositionDetail(@Body BaseRequest<GetPositionDetailParams> request);

    /* 注销终端 */
    @POST("/app/property/security/cancelTerminal")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> cancelTerminal(@Body BaseRequest<String> request);

    /* 获取历史版本列表 */
    @POST("/app/property/version/getHistoryVersionList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> getHistoryVersionList(@Body BaseRequest request);

    /* 绑定小区 */
    @POST("/app/property/neigh/binding")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> bindNeigh(@Body BaseRequest<String> request);

    /* 解除绑定 */
    @POST("/app/property/neigh/unbinding")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> unbindNeigh(@Body BaseRequest<String> request);

    /* 物业对报修评价 */
    @POST("/app/property/repair/praiseRepair")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> praiseRepair(@Body BaseRequest<PraiseRepairRequestParam> request);

    /* 获取违章类型*/
    @POST("/app/property/decorate/getIllegalList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<GetIllegalListBean>>> getIllegalList(@Body BaseRequest<GetIllegalListParams>request);

    /* 调度中心获取报警列表*/
    @POST("/app/property/dispatch/getList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<AlarmListBean>>> getAlarmList(@Body BaseRequest<GetAlarmListParams>request);

    /* 审核通过*/
    @POST("/app/property/apply/pass")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> passAudit(@Body BaseRequest<SubmitAuditResultRequestParam> request);

    /* 投诉单列表 */
    @POST("/app/property/complaint/listComplaint")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<Complaint>>> listComplaint(@Body BaseRequest<GetStatusListRequestParam> request);

    /* 保存推送Token */
    @POST("/app/property/user/savePushToken")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> savePushToken(@Body BaseRequest<String> request);

    /* 获取报修详情 */
    @POST("/app/property/repair/getRepair")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<GetRepairDetailResponseParam>> getRepair(@Body BaseRequest<ApplyNoParam> request);

    /* 审核不通过 */
    @POST("/app/property/apply/reject")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> rejectAudit(@Body BaseRequest<SubmitAuditResultRequestParam> request);

    /* 物业创建报修申请 */
    @POST("/app/property/repair/addRepair")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> addRepair(@Body BaseRequest<AddRepairRequestParam> request);

    /* 获取字典列表 */
    @POST("/app/property/dictionary/list")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse> listDictionary(@Body BaseRequest<Long> request);

    /* 获取本地账号下所有绑定的设备*/
    @POST("/app/property/security/getTerminalList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseResponse<List<Terminal>>> getTerminalList(@Body BaseRequest request);
}
