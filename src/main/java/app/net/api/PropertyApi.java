package app.net.api;

import com.telvozo.property.account.bean.AccountLoginRequestParam;
import com.telvozo.property.account.bean.AccountRegisterRequestParam;
import com.telvozo.property.account.bean.AuthTerminalRequestParam;
import com.telvozo.property.account.bean.GetVerifyCodeRequestParam;
import com.telvozo.property.account.bean.ResetPasswordRequestParam;
import com.telvozo.property.common.bean.Resource;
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
import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;
import com.telvozo.property.mine.setting.safe.bean.ModifyPwdRequestParam;
import com.telvozo.property.mine.setting.safe.bean.Terminal;
import com.telvozo.property.push.bean.PushToken;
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
import com.telvozo.property.work.decoration.bean.TreeListDataBean;
import com.telvozo.property.work.dispatcher.bean.AlarmListBean;
import com.telvozo.property.work.dispatcher.bean.DealAlarmParams;
import com.telvozo.property.work.dispatcher.bean.DealWithOneEventParams;
import com.telvozo.property.work.dispatcher.bean.DispatchDetailBean;
import com.telvozo.property.work.dispatcher.bean.GetAlarmListParams;
import com.telvozo.property.work.dispatcher.bean.GetDispatchDetailParam;
import com.telvozo.property.work.patrol.bean.CheckQrcodeUrlRequestParams;
import com.telvozo.property.work.patrol.bean.GetPatrolTaskListParams;
import com.telvozo.property.work.patrol.bean.GetPatrolTaskListResult;
import com.telvozo.property.work.patrol.bean.GetPositionDetailParams;
import com.telvozo.property.work.patrol.bean.GetPositionDetailResult;
import com.telvozo.property.work.patrol.bean.GetTaskOverviewRequestParams;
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

/**
 * Every call returns a p wrapping BaseResponse, and methods without a typed payload use the raw
 * BaseResponse. Several methods share a parameter type: submitAuditResult and resubmitAuditResult;
 * reportNoSendWork and cancelNoSendWork; sendWork and resendWork; getWorkerList and getWorkers;
 * getTaskOverview and getTaskProgress; getTaskList, getComplaintList and getRepairList;
 * getAuditDetail, getComplaintDetail and getRepairDetail. A change to one of these parameter types
 * reaches every method that takes it. The ids passed to getInspectionRule and cancelInspection are
 * boxed Long and can be null, while getMessage takes a primitive long.
 */
public interface PropertyApi {

    /**
     * 获取房屋信息数据
     *
     * @return
     */
    Observable<BaseResponse> getHomeData();

    /**
     * 上传图片 文件
     *
     * @param id 数据库id
     * @param urls 路径集合
     * @return
     */
    Observable<BaseResponse> uploadResources(int id, List<Resource> urls);

    /**
     * 获取指定消息内容
     *
     * @param messageId 消息标识
     * @return 消息
     */
    Observable<BaseResponse<Message>> getMessage(long messageId);

    /**
     * 获取消息列表
     *
     * @param neighId  小区标识
     * @param pageNum  获取的页码
     * @param pageSize 每页的记录数
     * @return 消息列表
     */
    Observable<BaseResponse<List<Message>>> getMessages(long neighId,
                                                        int pageNum,
                                                        int pageSize);

    /**
     * 用户登录
     *
     * @param loginRequestParam 登录请求参数
     * @return 用户信息
     */
    Observable<BaseResponse<LoginUser>> login(AccountLoginRequestParam loginRequestParam);

    /**
     * 注册
     *
     * @param registerRequestParam 注册请求参数
     * @return
     */
    Observable<BaseResponse> register(AccountRegisterRequestParam registerRequestParam);

    /**
     * 申请终端
     *
     * @param requestParam 申请终端的请求参数
     * @return
     */
    Observable<BaseResponse> authTerminal(AuthTerminalRequestParam requestParam);

    /**
     * 请求验证码
     *
     * @param requestParam 获取验证码的请求参数
     * @return
     */
    Observable<BaseResponse> requestVerifyCode(GetVerifyCodeRequestParam requestParam);

    /**
     * 重置密码
     *
     * @param requestParam 重置密码的请求参数
     * @return
     */
    Observable<BaseResponse> resetPassword(ResetPasswordRequestParam requestParam);

    /**
     * 修改密码
     *
     * @param requestParam 修改密码的请求参数
     */
    Observable<BaseResponse> modifyPassword(ModifyPwdRequestParam requestParam);

    /**
     * 获取已审核工单的列表
     *
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse<List<Audited>>> getAuditedList(GetAuditedListRequestParam requestParam);

    /**
     * 获取待审核工单的列表
     *
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse<List<WaitAudit>>> getWaitAuditList(GetWaitAuditListRequestParam requestParam);

    /**
     * 提交审核结果
     *
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse> submitAuditResult(SubmitAuditResultRequestParam requestParam);

    /**
     * 获取任务单列表
     *
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse<List<Task>>> getTaskList(GetStatusListRequestParam requestParam);

    /**
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse> reportNoSendWork(NoSendWorkRequestParam requestParam);

    /**
     * 请求关闭扭转的工单
     *
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse> requestCloseWork(RequestCloseRequestParam requestParam);

    /**
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse> sendWork(SendWorkRequestParam requestParam);
    /**
     * 获取房屋列表
     *
     * @param request
     * @return
     */
    Observable<BaseResponse<List<GetHouseListBean>>> getHouseList(GetHouseListParams request);
    /**
     * 获取整改单信息
     * @param request
     * @return
     */
    Observable<BaseResponse<List<GetIllegalListBean>>> getIllegalList(GetIllegalListParams request);
    /**
     * 获取小区树
     *
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse<TreeListDataBean>> getNeighTree(GetNeighTreeParams requestParam);
    /**
     *  违规整改登记
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse> registerIllegal(IllegalRegistParams requestParam);

    /**
     * 手机端处理告警
     * @param request
     * @return
     */
    Observable<BaseResponse> dealAlarm(DealAlarmParams request);
    /**
     * 手机端处理一级事件
     * @param request
     * @return
     */
    Observable<BaseResponse> dealWithEvent(DealWithOneEventParams request);
    /**
     * 告警列表 / 一级事件列表
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse<List<AlarmListBean>>> getAlarmList(GetAlarmListParams requestParam);
    /**
     * 调度  告警 / 一级事件 详情
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse<DispatchDetailBean>> getDispatchDetail(GetDispatchDetailParam requestParam);
    /**
     * 授权设备
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse> checkQrcodeUrl(CheckQrcodeUrlRequestParams requestParam);
    /**
     * 巡逻任务列表
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse<List<GetPatrolTaskListResult>>> getPatrolTaskList(GetPatrolTaskListParams requestParam);
    /**
     * 巡更任务中的点信息
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse<GetPositionDetailResult>> getPositionDetail(GetPositionDetailParams requestParam);
    /**
     * 任务概览
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse<PositionStatusResult>> getTaskOverview(GetTaskOverviewRequestParams requestParam);
    /**
     * 获取巡更详情
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse<PatrolTaskDetailResult>> getPatrolTaskDetail(PatrolTaskDetailParams requestParam);

    /**
     * 提交打点信息
     * @param requestParams 打点信息
     * @return
     */
    Observable<BaseResponse> commitPoint(PonitCommintParams requestParams);
    /**
     * 提交整个巡更
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse> submitPatrolTask(SubmitPatroTaskParams requestParam);

    /**
     * 添加报修
     *
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse> addRepair(AddRepairRequestParam requestParam);

    /**
     * 获取待审核单的详情
     *  @param requestParam 请求参数
     */
    Observable<BaseResponse<AuditDetailParam>> getAuditDetail(ApplyNoParam requestParam);

    /**
     * 审核维修单
     *
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse> checkRepair(CheckRepairRequestParam requestParam);

    /**
     * 获取维修配置
     *
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse<GetConfigResponseParam>> getRepairConfig(GetConfigRequestParam requestParam);

    /**
     *  获取维修人员列表
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse<List<Worker>>> getWorkerList(GetWorkerListRequestParam requestParam);
    /**
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse> praiseRepair(PraiseRepairRequestParam requestParam);
    /**
     * 提交维修信息
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse> submitWork(SubmitWorkRequestParam requestParam);

    /**
     * 获取维护单业务状态
     *
     * @param requestParam 请求参数
     * @return 维修单业务状态
     */
    Observable<BaseResponse<Integer>> getWorkStatus(WorkNoParam requestParam);

    /**
     * 获取指定企业保养规则
     *
     * @param maintenanceId 保养标识
     * @return
     */
    Observable<BaseResponse<InspectionRuleBean>> getInspectionRule(Long maintenanceId);

    /**
     * @param requestParams 退出登录的请求参数
     * @return
     */
    Observable<BaseResponse> logout(String requestParams);

    /**
     * 上传pushToken
     *
     * @param param
     * @return
     */
     Observable<BaseResponse> uploadPushTokens(List<PushToken> param);
    /**
     * 删除指定的消息
     *
     * @param messageIds 消息标识集合
     * @return
     */
    Observable<BaseResponse> deleteMessages(Long[] messageIds);
    /**
     *  获取授权token
     * @return
     */
    Observable<BaseResponse<String>> getToken();


    /**
     * 重新提审
     *
     * @param requestParam 请求参数
     * @return
     */
    Observable<BaseResponse> resubmitAuditResult(SubmitAuditResultRequestParam requestParam);

    /**
     * 获取投诉工单的列表
     *
     * @param param 请求参数
     * @return
     */
    Observable<BaseResponse<List<Complaint>>> getComplaintList(GetStatusListRequestParam param);

    /**
     * 取消 发送工单
     * @param param
     * @return
     */
     Observable<BaseResponse> cancelNoSendWork(NoSendWorkRequestParam param);

    /**
     * 重发工单
     * @param param
     * @return
     */
    Observable<BaseResponse> resendWork(SendWorkRequestParam param);

    /**
     * 巡更任务的进度条
     *
     * @param param
     * @return 进度条数组
     */
    Observable<BaseResponse<List<Double>>> getTaskProgress(GetTaskOverviewRequestParams param);
    /**
     * 获取投诉工单的详情
     *
     * @param param 请求参数
     * @return
     */
    Observable<BaseResponse<GetComplaintDetailResponseParam>> getComplaintDetail(ApplyNoParam param);

    /**
     *
     * @param param 请求参数
     * @return
     */
    Observable<BaseResponse<List<Worker>>> getWorkers(GetWorkerListRequestParam param);

    /**
     * @param requestParam 请求参数
     */
    Observable<BaseResponse<WorkDetailParam>> getWorkDetail(WorkNoParam requestParam);
    /**
     * Takes the employee id as a boxed Long, while removeTerminal and getNeighInfo take it as a
     * String, so callers must convert between the two forms.
     */
    Observable<BaseResponse> cancelInspection(Long employeeId);
    /**
     *  注册设备
     * @param registrationId
     * @return
     */
    Observable<BaseResponse> bindDevice(String registrationId);
    /**
     * 消息的配置
     * @param param
     * @return
     */
    Observable<BaseResponse> setPushConfig(List<SetPushConfigParams> param);

    /**
     * 标识消息已读
     *
     * @param messageIds 消息标识集合
     * @return
     */
    Observable<BaseResponse> markMessagesRead(Long[] messageIds);
    /**
     * 消息的配置
     * @return
     */
    Observable<BaseResponse<List<SetPushConfigParams>>> getPushConfig();
    /**
     * 刷新消息的配置
     * @return
     */
    Observable<BaseResponse> refreshPushConfig();
    /**
     * 根据 依据查询条件 获取 维修单列表
     *
     * @param requestParam 请求参数
     * @return
     */

    Observable<BaseResponse<List<Repair>>> getRepairList(GetStatusListRequestParam requestParam);

    /**
     * 根据报修单号获取报修单信息
     *
     * @param requestParam
     * @return
     */
    Observable<BaseResponse<GetRepairDetailResponseParam>> getRepairDetail(ApplyNoParam requestParam);
    /**
     * 获取指定用户拥有的菜单权限
     *
     * @param account 用户账号
     * @return 菜单权限
     */
    Observable<BaseResponse<List<MenuPermission>>> getMenuPermissions(String account);
    /**
     * 清除应用数据
     *
     * @return
     */
    Observable<BaseResponse> clearData();

    /**
     * 检测是否已注册
     *
     * @param phone 手机号
     * @return
     */
    Observable<BaseResponse> checkPhone(String phone);
    /**
     * Returns a typed list of Terminal, unlike removeTerminal, whose response declares no typed
     * payload.
     */
    Observable<BaseResponse<List<Terminal>>> getTerminalList();
    /**
     *
     *  删除设备
     * @return
     */
    Observable<BaseResponse> removeTerminal(String employeeId);
    /**
     *  申请绑定小区
     * @param neighNo 小区编号
     * @return
     */
    Observable<BaseResponse> bindNeigh(String neighNo);
    /**
     *  注销设备
     * @return
     */
    Observable<BaseResponse> deleteTerminal(String terminalId);
    /**
     * 更新头像地址
     *
     * @param faceUrl 头像地址
     * @return
     */
    Observable<BaseResponse> getAccountInfoByName(String faceUrl);
    /**
     * 获取小区信息
     *
     * @return
     */
    Observable<BaseResponse<List<Neigh>>> getNeighList();
    /**
     * 获取小区信息
     *
     * @return
     */
    Observable<BaseResponse<List<NeighInfo>>> getNeighInfo(String employeeId);

    /**
     * 更新用户登录状态
     *
     * @return
     */
    Observable<BaseResponse> heartbeat();
    /**
     * 获取最新版本信息
     *
     * @param version
     * @return
     */
    Observable<BaseResponse<CheckVersionResponseParams>> checkVersion(String version);
    /**
     * Like heartbeat, it takes no arguments and declares no typed payload, so callers can only
     * inspect the generic BaseResponse.
     */
    Observable<BaseResponse> ping();

}
