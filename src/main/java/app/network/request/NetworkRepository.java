/*
 * Implements PropertyApi by wrapping each call's params in a BaseRequest with a sequence number,
 * sending it through the Retrofit service created in the constructor and returning the result
 * through one shared RxJava chain. applySchedulersWithDialog builds that chain: work runs on the
 * io scheduler, NetworkConnectionCheck fails the call at subscribe time when offline,
 * ResultCodeCheckFunction turns result code 10001 into AuthException, RetryWithRefreshFunction
 * resubscribes after a token refresh, and ErrorLogConsumer logs whatever error remains. Sequence
 * numbers come from the shared RequestSeqGenerator, except in uploadResources, where the caller
 * supplies one. clearData, the token refresh call, returns the bare service call without this
 * chain.
 */
package app.network.request;

import android.content.Context;

import com.telvozo.property.account.bean.AccountLoginRequestParam;
import com.telvozo.property.account.bean.AccountRegisterRequestParam;
import com.telvozo.property.account.bean.AuthTerminalRequestParam;
import com.telvozo.property.account.bean.GetVerifyCodeRequestParam;
import com.telvozo.property.account.bean.RefreshTokenRequestParam;
import com.telvozo.property.account.bean.ResetPasswordRequestParam;
import com.telvozo.property.account.view.activity.PrivacyH5Activity;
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
import com.telvozo.property.work.decoration.bean.InspectionRuleParams;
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

import app.storage.ConfigStore;
import app.net.api.PropertyApi;
import app.net.api.PropertyApiService;
import app.user.UserSession;
import app.core.common.http.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NetworkRepository implements PropertyApi {

    /**
     * Log tag handed out by getTag to ErrorLogConsumer and RefreshTokenOnErrorFunction.
     */
    public static final String TAG = "f";

    /**
     * Context given at construction; passed to RetrofitManager.init and read by
     * NetworkConnectionCheck through getContext for the connectivity test.
     */
    public Context context;
    /**
     * Service proxy created once in the constructor; every endpoint method, clearData included,
     * calls into it.
     */
    public PropertyApiService apiService;

    public NetworkRepository(Context context) {
        this.context = context;
        // The host is read from ConfigStore once, here; the endpoint methods do not look it up
        // again, except ping, which reads the current host on each call to build its own URL.
        RetrofitManager.getInstance().init(this.context, ConfigStore.getCurrentHttpHost(), 3, 20, null, null);
        apiService = RetrofitManager.getInstance().create(PropertyApiService.class);
    }

    /**
     * 构建网络请求
     */
    public final BaseRequest buildRequest(int seq, Object params) {
        // seq is stored as given, without checks; most callers pass RequestSeqGenerator.nextSeq(),
        // whose first call returns 1.
        BaseRequest request = new BaseRequest();
        request.setSeq(seq);
        // For null params, as getNeighList and getTerminalList pass, the setter is skipped and
        // BaseRequest keeps its default; any other object, such as a bare string, a boxed number,
        // an array or a list, becomes the params as is.
        if (params != null) {
            request.setParams(params);
        }
        return request;
    }

    /**
     * Static, so helpers in this package can log under the repository's tag without holding an
     * instance.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessor that NetworkConnectionCheck uses to reach the context field; passing a null
     * repository throws NullPointerException.
     */
    public static Context getContext(NetworkRepository repository) {
        return repository.context;
    }

    /*** ******************* 应用网络请求前后的处理 - start ******************* ***/

    /**
     * 为请求统一添加线程调度、网络检查、结果码校验、token 刷新重试及错误日志
     */
    public final synchronized Observable applySchedulers(Observable observable) {
        // showDialog is fixed to true here, and every endpoint method except clearData goes
        // through this path, so being offline shows the toast before the request fails.
        return applySchedulersWithDialog(observable, true);
    }

    /**
     * showDialog is handed to NetworkConnectionCheck, where it only decides whether the offline
     * toast appears. The synchronized lock covers only the assembly of the operators; the request
     * itself runs later, once the returned Observable is subscribed.
     */
    public final synchronized Observable applySchedulersWithDialog(Observable observable, final boolean showDialog) {
        // Order matters: retryWhen sits below flatMap, so an AuthException produced from a
        // response reaches it, and each resubscription repeats everything above it, including the
        // connection check and the same BaseRequest with the same seq. doOnError comes last, so it
        // logs only errors the retry step passes on, for example the connection check's
        // IllegalArgumentException or a network failure.
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                /*
                 * 网络连接状态的判断
                 * 特殊情况：当前请求是刷新请求，则不进行以下操作
                 */
                .doOnSubscribe(new NetworkConnectionCheck(this, showDialog))
                /**
                 * flatMap() 使用 0 ~ n 个事件转换器
                 * 接受外界的 observable，通过 function 进行事件转换，并直接返回
                 * 转换后的 observable，范型会自动变化
                 */
                .flatMap(new ResultCodeCheckFunction(this))
                /**
                 * retryWhen() token 失效时刷新 token 后重新订阅，其他异常直接抛出
                 */
                .retryWhen(new RetryWithRefreshFunction(this))
                /**
                 * doOnError 记录异常日志
                 */
                .doOnError(new ErrorLogConsumer(this));
    }

    /*** ******************* 应用网络请求前后的处理 - end ******************* ***/

    /**
     * 刷新 TOKEN
     */
    @Override
    public Observable<BaseResponse> clearData() {
        // Returns the raw service call without applySchedulers, so no io scheduling, connectivity
        // check, result-code check or retry is added. A failed refresh therefore cannot start
        // another refresh through the shared chain, and the caller chooses the scheduler.
        RefreshTokenRequestParam params = new RefreshTokenRequestParam();
        /**
         * UserSession 登录 session
         */
        params.setAccessToken(UserSession.getInstance().getAccessToken());
        // Both tokens are read from UserSession when this method runs, not when the returned
        // Observable is subscribed.
        params.setRefreshToken(UserSession.getInstance().getRefreshToken());
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        // The cast only changes the static type; nothing is converted at run time.
        return (Observable<BaseResponse>) apiService.refreshToken(request);
    }

    @Override
    public Observable<BaseResponse<LoginUser>> login(AccountLoginRequestParam params) {
        // Most endpoints follow this shape: draw a fresh seq, wrap the params with buildRequest,
        // call one service method and pass its Observable through applySchedulers. Because
        // applySchedulers returns a raw Observable, the element type declared here is not checked;
        // the chain forwards the response object unchanged unless its result code is 10001.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.login(request));
    }

    @Override
    public Observable<BaseResponse> requestVerifyCode(GetVerifyCodeRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getVerifyCode(request));
    }

    @Override
    public Observable<BaseResponse> register(AccountRegisterRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.register(request));
    }

    @Override
    public Observable<BaseResponse> resetPassword(ResetPasswordRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.resetPassword(request));
    }

    @Override
    public Observable<BaseResponse> modifyPassword(ModifyPwdRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.modifyPassword(request));
    }

    @Override
    public Observable<BaseResponse<List<Neigh>>> getNeighList() {
        // Passes null params, so the request carries no params value; ping, getTerminalList,
        // getHomeData, heartbeat and getToken do the same.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), null);
        return applySchedulers(apiService.getNeighList(request));
    }

    @Override
    public Observable<BaseResponse> authTerminal(AuthTerminalRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.authTerminal(request));
    }

    @Override
    public Observable<BaseResponse> ping() {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), null);
        // The full address is rebuilt on every call from the current ConfigStore host, the prefix
        // held by PrivacyH5Activity and a fixed path, then posted through postUrl with a request
        // that has no params.
        String url = ConfigStore.getCurrentHttpHost() + PrivacyH5Activity.prefixUrl + "/security/getPrivacyPolicy";
        return applySchedulers(apiService.postUrl(url, request));
    }

    @Override
    public Observable<BaseResponse> uploadPushTokens(List<PushToken> pushTokens) {
        // The push token list itself is the params object; an empty list is sent unchanged, and a
        // null list makes buildRequest skip setParams.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), pushTokens);
        return applySchedulers(apiService.savePushToken(request));
    }

    @Override
    public Observable<BaseResponse<List<NeighInfo>>> getNeighInfo(String clientSN) {
        // The bare clientSN string is the entire params value, not a field of a params object;
        // removeTerminal, deleteTerminal and getMenuPermissions send it the same way.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), clientSN);
        return applySchedulers(apiService.getMyNeigh(request));
    }

    @Override
    public Observable<BaseResponse> uploadResources(int request, List<Resource> resources) {
        // The caller's number becomes the seq instead of a fresh one from RequestSeqGenerator;
        // uploadResources(7, list) sends seq 7 whatever the generator has handed out, and nothing
        // here checks for a repeat.
        BaseRequest baseRequest = buildRequest(request, resources);
        return applySchedulers(apiService.uploadPic(baseRequest));
    }

    @Override
    public Observable<BaseResponse> removeTerminal(String clientSN) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), clientSN);
        return applySchedulers(apiService.unbindNeigh(request));
    }

    @Override
    public Observable<BaseResponse> bindNeigh(String neighNo) {
        // neighNo is sent as a bare string, like the clientSN calls around it.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), neighNo);
        return applySchedulers(apiService.bindNeigh(request));
    }

    @Override
    public Observable<BaseResponse> bindDevice(String clientSN) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), clientSN);
        return applySchedulers(apiService.getUserInfo(request));
    }

    @Override
    public Observable<BaseResponse> getAccountInfoByName(String clientSN) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), clientSN);
        return applySchedulers(apiService.setFaceUrl(request));
    }

    @Override
    public Observable<BaseResponse> deleteTerminal(String clientSN) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), clientSN);
        return applySchedulers(apiService.cancelTerminal(request));
    }

    @Override
    public Observable<BaseResponse> checkPhone(String phone) {
        // The phone number alone is the params value.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), phone);
        return applySchedulers(apiService.getUserInfo(request));
    }

    @Override
    public Observable<BaseResponse> logout(String requestParams) {
        // requestParams is passed through as an already-built string rather than wrapped in a
        // params object.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), requestParams);
        return applySchedulers(apiService.logout(request));
    }

    @Override
    public Observable<BaseResponse<List<MenuPermission>>> getMenuPermissions(String clientSN) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), clientSN);
        return applySchedulers(apiService.getPermissionList(request));
    }

    @Override
    public Observable<BaseResponse<List<Task>>> getTaskList(GetStatusListRequestParam params) {
        // GetStatusListRequestParam is shared by getTaskList, getRepairList and getComplaintList;
        // only the service method and the declared element type differ.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.listWork(request));
    }

    @Override
    public Observable<BaseResponse> getHomeData() {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), null);
        return applySchedulers(apiService.logout(request));
    }

    @Override
    public Observable<BaseResponse> heartbeat() {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), null);
        return applySchedulers(apiService.getHistoryVersionList(request));
    }

    @Override
    public Observable<BaseResponse<List<Terminal>>> getTerminalList() {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), null);
        return applySchedulers(apiService.getTerminalList(request));
    }

    @Override
    public Observable<BaseResponse<WorkDetailParam>> getWorkDetail(WorkNoParam params) {
        // WorkNoParam is also the params type of getWorkStatus.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getWork(request));
    }

    @Override
    public Observable<BaseResponse> requestCloseWork(RequestCloseRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.closeApply(request));
    }

    @Override
    public Observable<BaseResponse> sendWork(SendWorkRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.sendComplaintWork(request));
    }

    @Override
    public Observable<BaseResponse> resendWork(SendWorkRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.sendRepairWork(request));
    }

    @Override
    public Observable<BaseResponse> reportNoSendWork(NoSendWorkRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.replyComplaint(request));
    }

    @Override
    public Observable<BaseResponse> cancelNoSendWork(NoSendWorkRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.replyRepair(request));
    }

    @Override
    public Observable<BaseResponse<Message>> getMessage(long messageId) {
        // The primitive id is boxed with Long.valueOf so it can be stored as the Object params; id
        // 42 goes out as the Long 42 on its own.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), Long.valueOf(messageId));
        return applySchedulers(apiService.getMessageDetail(request));
    }

    @Override
    public Observable<BaseResponse> markMessagesRead(Long[] ids) {
        // The id array is the params value; an empty array is still sent, and a null one leaves
        // params unset.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), ids);
        return applySchedulers(apiService.readMessage(request));
    }

    @Override
    public Observable<BaseResponse> deleteMessages(Long[] ids) {
        // Same array-as-params shape as markMessagesRead.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), ids);
        return applySchedulers(apiService.deleteMessage(request));
    }

    @Override
    public Observable<BaseResponse<List<Repair>>> getRepairList(GetStatusListRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getRepairList(request));
    }

    @Override
    public Observable<BaseResponse<List<Complaint>>> getComplaintList(GetStatusListRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.listComplaint(request));
    }

    @Override
    public Observable<BaseResponse<List<WaitAudit>>> getWaitAuditList(GetWaitAuditListRequestParam params) {
        // The two audit list calls each take their own params type; as with login, the declared
        // list types are not checked by the chain.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.listWaitAudit(request));
    }

    @Override
    public Observable<BaseResponse<List<Audited>>> getAuditedList(GetAuditedListRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.listReviewed(request));
    }

    @Override
    public Observable<BaseResponse<AuditDetailParam>> getAuditDetail(ApplyNoParam params) {
        // ApplyNoParam is shared with getRepairDetail and getComplaintDetail.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getAuditReview(request));
    }

    @Override
    public Observable<BaseResponse> submitAuditResult(SubmitAuditResultRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.passAudit(request));
    }

    @Override
    public Observable<BaseResponse> resubmitAuditResult(SubmitAuditResultRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.rejectAudit(request));
    }

    @Override
    public Observable<BaseResponse> submitWork(SubmitWorkRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.submitWork(request));
    }

    @Override
    public Observable<BaseResponse<GetRepairDetailResponseParam>> getRepairDetail(ApplyNoParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getRepair(request));
    }

    @Override
    public Observable<BaseResponse> addRepair(AddRepairRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.addRepair(request));
    }

    @Override
    public Observable<BaseResponse> checkRepair(CheckRepairRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.checkRepair(request));
    }

    @Override
    public Observable<BaseResponse> praiseRepair(PraiseRepairRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.praiseRepair(request));
    }

    @Override
    public Observable<BaseResponse<Integer>> getWorkStatus(WorkNoParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.makeWork(request));
    }

    @Override
    public Observable<BaseResponse<GetComplaintDetailResponseParam>> getComplaintDetail(ApplyNoParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getComplaint(request));
    }

    @Override
    public Observable<BaseResponse<GetConfigResponseParam>> getRepairConfig(GetConfigRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getConfigByKey(request));
    }

    @Override
    public Observable<BaseResponse> cancelInspection(Long workNo) {
        // A null workNo makes buildRequest skip setParams, so the request is sent with no params
        // rather than failing here.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), workNo);
        return applySchedulers(apiService.listDictionary(request));
    }

    @Override
    public Observable<BaseResponse<List<Worker>>> getWorkers(GetWorkerListRequestParam params) {
        // getWorkers and getWorkerList take the same params type and differ only in the service
        // method they call.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getSendWorkPersonList(request));
    }

    @Override
    public Observable<BaseResponse<List<Worker>>> getWorkerList(GetWorkerListRequestParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getCandidatePersonList(request));
    }

    @Override
    public Observable<BaseResponse<CheckVersionResponseParams>> checkVersion(String currentVersion) {
        int seq = RequestSeqGenerator.getInstance().nextSeq();
        CheckVersionRequestParams params = new CheckVersionRequestParams();
        // The version string is wrapped in CheckVersionRequestParams instead of being sent bare; a
        // null version is stored without a check.
        params.setVersion(currentVersion);
        BaseRequest request = buildRequest(seq, params);
        return applySchedulers(apiService.checkVersion(request));
    }

    @Override
    public Observable<BaseResponse<String>> getToken() {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), null);
        return applySchedulers(apiService.getDownloadPageUrl(request));
    }

    @Override
    public Observable<BaseResponse<List<AlarmListBean>>> getAlarmList(GetAlarmListParams params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getAlarmList(request));
    }

    @Override
    public Observable<BaseResponse> dealAlarm(DealAlarmParams params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.dealAlarm(request));
    }

    @Override
    public Observable<BaseResponse> dealWithEvent(DealWithOneEventParams params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.dealWithOneEvent(request));
    }

    @Override
    public Observable<BaseResponse<DispatchDetailBean>> getDispatchDetail(GetDispatchDetailParam params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        // As with every chained call, an error from this request reaches the subscriber only after
        // passing the retry step and the error log.
        return applySchedulers(apiService.getDispatchDetail(request));
    }

    /**
     * 获取巡检任务列表
     */
    @Override
    public Observable<BaseResponse<List<GetPatrolTaskListResult>>> getPatrolTaskList(GetPatrolTaskListParams params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getPatrolTaskList(request));
    }

    /**
     * 获取巡检任务详情
     */
    @Override
    public Observable<BaseResponse<PatrolTaskDetailResult>> getPatrolTaskDetail(PatrolTaskDetailParams params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getPatrolTaskDetail(request));
    }

    /**
     * 获取巡检位置状态
     */
    @Override
    public Observable<BaseResponse<PositionStatusResult>> getTaskOverview(GetTaskOverviewRequestParams params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        // getTaskOverview and getTaskProgress share GetTaskOverviewRequestParams; they differ in
        // the service method and the declared result, a PositionStatusResult here and a list of
        // Double below.
        return applySchedulers(apiService.getPatrolPositionStatus(request));
    }

    /**
     * 获取巡检任务进度
     */
    @Override
    public Observable<BaseResponse<List<Double>>> getTaskProgress(GetTaskOverviewRequestParams params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getPatrolOverview(request));
    }

    /**
     * 获取巡检位置摘要
     */
    @Override
    public Observable<BaseResponse<GetPositionDetailResult>> getPositionDetail(GetPositionDetailParams params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getPositionDetail(request));
    }

    /**
     * 校验二维码
     */
    @Override
    public Observable<BaseResponse> checkQrcodeUrl(CheckQrcodeUrlRequestParams params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        // The QR code check answers with a plain BaseResponse; a result code of 10001 still
        // triggers the token refresh and retry, as for any other call.
        return applySchedulers(apiService.checkQrCode(request));
    }

    /**
     * 提交巡检位置
     */
    @Override
    public Observable<BaseResponse> commitPoint(PonitCommintParams params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        // Each point commit and the final submitPatrolTask call are separate requests, each with
        // its own seq.
        return applySchedulers(apiService.commitPatrolPosition(request));
    }

    /**
     * 提交巡检任务
     */
    @Override
    public Observable<BaseResponse> submitPatrolTask(SubmitPatroTaskParams params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.commitPatrolTask(request));
    }

    /**
     * 获取消息通知列表
     */
    @Override
    public Observable<BaseResponse<List<Message>>> getMessages(long startTime, int messageCount, int messageType) {
        // The seq is drawn before the params object is filled; getMessages(0L, 20, 1) sends params
        // with start 0, count 20 and type 1.
        int request = RequestSeqGenerator.getInstance().nextSeq();
        GetMessageListRequestParmas parmas = new GetMessageListRequestParmas();
        parmas.setCount(messageCount);
        parmas.setStart(startTime);
        parmas.setType(messageType);
        BaseRequest baseRequest = buildRequest(request, parmas);
        return applySchedulers(apiService.getMessageList(baseRequest));
    }

    /**
     * 获取推送设置
     */
    @Override
    public Observable<BaseResponse<List<SetPushConfigParams>>> getPushConfig() {
        // A one-element int array is the whole params value; refreshPushConfig builds an identical
        // request and differs only in its declared result type.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), new int[]{2});
        return applySchedulers(apiService.getPushConfig(request));
    }

    /**
     * 刷新推送设置
     */
    @Override
    public Observable<BaseResponse> refreshPushConfig() {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), new int[]{2});
        return applySchedulers(apiService.getPushConfig(request));
    }

    /**
     * 设置推送设置
     */
    @Override
    public Observable<BaseResponse> setPushConfig(List<SetPushConfigParams> params) {
        // The configuration list is sent as the params object itself, and its element type is the
        // one getPushConfig declares for its response.
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.setPushConfig(request));
    }

    /**
     * 获取小区树状结构
     */
    @Override
    public Observable<BaseResponse<TreeListDataBean>> getNeighTree(GetNeighTreeParams params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getNeighTree(request));
    }

    /**
     * 获取房屋列表
     */
    @Override
    public Observable<BaseResponse<List<GetHouseListBean>>> getHouseList(GetHouseListParams params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getHouseList(request));
    }

    /**
     * 装修违规登记
     */
    @Override
    public Observable<BaseResponse> registerIllegal(IllegalRegistParams params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.registerIllegal(request));
    }

    /**
     * 装修违规登记--获取列表
     */
    @Override
    public Observable<BaseResponse<List<GetIllegalListBean>>> getIllegalList(GetIllegalListParams params) {
        BaseRequest request = buildRequest(RequestSeqGenerator.getInstance().nextSeq(), params);
        return applySchedulers(apiService.getIllegalList(request));
    }

    /**
     * 获取装修巡检规则设置
     */
    @Override
    public Observable<BaseResponse<InspectionRuleBean>> getInspectionRule(Long neighNo) {
        int request = RequestSeqGenerator.getInstance().nextSeq();
        InspectionRuleParams params = new InspectionRuleParams();
        // neighNo is stored in InspectionRuleParams without a null check, so a null value is sent
        // inside the params object rather than skipped, as a bare null passed to buildRequest
        // would be.
        params.setNeighNo(neighNo);
        BaseRequest baseRequest = buildRequest(request, params);
        return applySchedulers(apiService.getInspectionRule(baseRequest));
    }
}
