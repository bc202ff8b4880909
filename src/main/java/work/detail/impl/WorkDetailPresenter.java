/*
 * Drives a work-detail page: it loads detail and alarm data, checks a code's status, keeps a
 * picture strip with a trailing PictureBox(0) entry, uploads pictures and submits a remark. Each
 * request subscribes a consumer from this package on the main thread, disposed at ON_DESTROY, and
 * that consumer reads and writes this presenter's public fields and view. setInputCode, and for
 * submitAudit also setAlarmType and setAuditStatus, must come first; WorkDetailConsumer fills
 * applyNo, which submitRemark sends. Both failure paths of submitAudit close the page after one
 * second through getWorkNo.
 */
package work.detail.impl;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.net.Uri;
import android.text.TextUtils;

import com.telvozo.property.R;
import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.work.audit.bean.AuditDataListBean;
import com.telvozo.property.work.task.bean.ApplyDTO;
import com.telvozo.property.work.task.bean.WorkDTO;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yanzhenjie.permission.AndPermission;

import app.base.BasePresenter;
import app.bus.EventBus;
import app.feedback.FeedbackPresenter;
import app.model.TaskRefreshEvent;
import app.network.request.RequestSeqGenerator;
import app.photo.PhotoHelper;
import app.user.UserManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import work.task.contract.WorkDetailView;
import work.task.model.WorkDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WorkDetailPresenter extends BasePresenter implements work.task.contract.WorkDetailPresenter {

    public WorkDetailView view;

    // 当前缩略图列表
    public List<PictureBox> pictureBoxes = new ArrayList<>();
    // 工单详情
    public WorkDetailModel workModel;

    /**
     * Code sent with the detail and status requests; when empty or null, submitAudit and
     * verifyCode stop before any network call.
     */
    public String inputCode;

    public WorkDTO workDetail;
    public ApplyDTO applyInfo;

    // 上传图片附带的工单号
    public String applyNo;
    /**
     * FeedbackPresenter used here only for uploadPhoto and never given a view by this class.
     */
    public FeedbackPresenter uploader;

    /**
     * Selects which alarm list WorkDetailConsumer maps (cases 1 to 5) and is also sent with
     * getWorkDetail.
     */
    public Integer alarmType;
    public Integer auditStatus;

    /**
     * Filled by WorkDetailConsumer and never cleared in this class, so repeated submitAudit calls
     * accumulate items.
     */
    public List<AuditDataListBean> auditList = new ArrayList<>();

    public WorkDetailPresenter() {
        workModel = new WorkDetailModel();
        uploader = new FeedbackPresenter();
        // Starts the strip with one PictureBox(0) entry; PictureUploadConsumer replaces the last
        // entry, expecting it to be this one.
        pictureBoxes.add(new PictureBox(0));
    }

    public void setAlarmType(Integer value) {
        alarmType = value;
    }

    public void setAuditStatus(Integer value) {
        auditStatus = value;
    }

    /**
     * Fetches nothing: it only schedules TimerTickConsumer after 1000 ms, and the timer is dropped
     * if the page is destroyed first.
     */
    public void getWorkNo() {
        // 1 秒后关闭页面
        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(new TimerTickConsumer(this));
    }

    /** 提交反馈结果 */
    public void submitRemark() {
        //工单编号没有填写完全数字
        if (TextUtils.isEmpty(view.getWorkNo())) {
            view.showToast(R.string.work_no_null);
            view.requestDealRemarkFocus();
            return;
        } else if (view.getWorkNo().length() < 5) {
            // At least five characters are required; for example "1234" gets the size toast, and
            // focus is requested through requestDealRemarkFocus.
            view.showToast(R.string.work_no_size_error);
            view.requestDealRemarkFocus();
            return;
        }
        // The refresh is posted before the request, so the task list is flagged stale even if
        // submission then fails.
        EventBus.getDefault().post(new TaskRefreshEvent());
        view.showLoading(R.string.submit_remark_progress);
        // The whole pictureBoxes list is sent, including any trailing PictureBox(0) entry.
        workModel.submitWork(inputCode, applyNo, view.getWorkNo(), pictureBoxes).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(new RemarkResultConsumer(this), new RemarkErrorConsumer(this));
    }

    /** 跳转到照相或选择照片，需要判断是否获取过硬件权限 */
    public void requestCameraPermission() {
        // CAMERA and WRITE_EXTERNAL_STORAGE are requested together: a grant opens the picker
        // through CameraGrantedAction, and a denial goes to CameraDeniedAction.
        AndPermission.with(view.getActivity()).runtime().permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted(new CameraGrantedAction(this)).onDenied(new CameraDeniedAction(this)).start();
    }

    /** 选择照片成功，启动裁剪 流程 */
    public void choosePhotoUri(Uri sourceUri) {
        // The result file goes to startCrop, not to upload; in this package uploadPicture is
        // reached only through choosePhotoPath and PathPhotoCallback.
        PhotoHelper.start(sourceUri, view.getActivity(), new UriPhotoCallback(this), 0);
    }

    /** 选择照片成功，上传图片到服务器 */
    public void choosePhotoPath(Uri sourceUri) {
        PhotoHelper.start(sourceUri, view.getActivity(), new PathPhotoCallback(this), 0);
    }

    /** 上传服务器 */
    public void uploadPicture(String photoPath) {
        // An empty or null path returns before loading is shown or a sequence is taken.
        if (TextUtils.isEmpty(photoPath)) {
            return;
        }
        view.showLoading(R.string.start_upload);
        // 上传图片
        int seqLong = RequestSeqGenerator.getInstance().nextSeq();
        // 当前社区ID
        long neighNo = Long.parseLong(UserManager.getInstance().getUserInfo().getNeighNo());
        // The sequence goes to PictureUploadConsumer, which stores it on the new PictureBox
        // together with the path.
        uploader.uploadPhoto(seqLong, photoPath, 13, neighNo).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.lifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(new PictureUploadConsumer(this, photoPath, seqLong), new NetworkErrorConsumer(this));
    }

    /**
     * After removing the entry at index, a PictureBox(0) is appended only when the new last
     * entry's status is nonzero; for example, five uploaded pictures minus one gives four plus a
     * new add entry.
     */
    public void removePicture(int index) {
        pictureBoxes.remove(index);
        if (pictureBoxes.get(pictureBoxes.size() - 1).getStatus() != 0) {
            pictureBoxes.add(new PictureBox(0));
        }
        view.refreshAddPictures();
    }

    public List<PictureBox> getPictureBoxes() {
        return pictureBoxes;
    }

    public List<AuditDataListBean> getAuditList() {
        return auditList;
    }

    public void setInputCode(String ICode) {
        this.inputCode = ICode;
    }

    public void submitAudit() {
        // Without a code, the network-error toast appears and neither loading nor a request
        // starts.
        if (TextUtils.isEmpty(inputCode)) {
            view.showToast(R.string.network_error);
            return;
        }
        view.showLoading(R.string.loading);
        // A non-ok response through WorkDetailConsumer and a thrown error through
        // ReloadOnErrorConsumer both end in getWorkNo's delayed close.
        workModel.getWorkDetail(inputCode,alarmType,auditStatus).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(new WorkDetailConsumer(this), new ReloadOnErrorConsumer(this));
    }

    /**
     * Every outcome posts a TaskRefreshEvent: AuditResultConsumer closes the page for result 0 and
     * otherwise reports success or an error, and AuditErrorConsumer toasts after a failure.
     */
    public void verifyCode() {
        //验证码没有填
        if (TextUtils.isEmpty(inputCode)) {
            view.showToast(R.string.network_error);
            return;
        }
        view.showLoading(R.string.submit_remark_progress);
        workModel.getWorkStatus(inputCode).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(new AuditResultConsumer(this), new AuditErrorConsumer(this));
    }

    @Override
    public void detachView() {
        // Consumers in this package read presenter.view without null checks.
        view = null;
    }

    @Override
    public void attachView(WorkDetailView workDetailFragment) {
        this.view = workDetailFragment;
    }
}
