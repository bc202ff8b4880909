/*
 * Drives the new-repair form: it validates the name, contact and remark the view supplies, keeps
 * the attached picture boxes, and submits through AddRepairModel. Pictures flow through a chain.
 * requestCameraPermission opens the picker once access is granted. cropImage or compressImage
 * hands an image to PhotoHelper. UploadImageCallback passes the processed file to uploadImage, and
 * UploadImageHandler adds the uploaded box. Each request is observed on the main thread and
 * disposed at ON_DESTROY of lifecycleOwner. attachView must run first, because every method reads
 * view.
 */
package app.repair.presenter;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.net.Uri;
import android.text.TextUtils;

import com.telvozo.property.R;
import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.AccountInfo;

import app.user.UserManager;
import app.user.UserSession;
import app.base.BasePresenter;
import app.bus.EventBus;
import app.data.AccountDao;
import app.feedback.FeedbackPresenter;
import app.model.RepairRefreshEvent;
import app.network.request.RequestSeqGenerator;
import app.photo.PhotoHelper;
import app.repair.contract.AddRepairPresenter;
import app.repair.contract.AddRepairView;
import app.repair.model.AddRepairModel;
import app.util.AppLog;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AddRepairPresenterImpl extends BasePresenter implements AddRepairPresenter {

    public AddRepairView view;
    /**
     * Sent unchanged as the area and type of every report; nothing in this class changes them.
     */
    public int area = 1;
    public int type = 4;
    public FeedbackPresenter uploader = new FeedbackPresenter();
    public AddRepairModel model = new AddRepairModel();

    /**
     * Holds the uploaded boxes followed by one trailing PictureBox(0) slot while fewer than five
     * are uploaded. AddRepairModel sends only the boxes whose status is not 0.
     */
    public List<PictureBox> pictures = new ArrayList<>();

    public AddRepairPresenterImpl() {
        // The list starts with a single status-0 slot and no uploaded picture.
        pictures.add(new PictureBox(0));
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Stops at the first failing check with a toast: an empty name, then an empty contact, then a
     * remark shorter than 5 characters. A 4-character remark is rejected and a 5-character one
     * passes.
     */
    public void submitRepair() {
        String name = view.getName();
        if (TextUtils.isEmpty(name)) {
            view.showToast(R.string.error_et_name_null);
            return;
        }

        String contact = view.getContact();
        if (TextUtils.isEmpty(contact)) {
            view.showToast(R.string.error_et_contact_null);
            return;
        }

        String remark = view.getRemark();
        if (remark.length() < 5) {
            view.showToast(R.string.error_et_content_count);
            return;
        }

        // A refresh event is posted before the request is sent, and again by
        // AddRepairSuccessHandler when the response arrives.
        EventBus.getDefault().post(new RepairRefreshEvent());

        view.showLoading(R.string.repair_submiting);

        model.addRepair(area, type, name, contact, remark, pictures,
                UserManager.getInstance().getSession().getNeighNoLong())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from(
                        lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new AddRepairSuccessHandler(this), new AddRepairErrorHandler(this));
    }

    /**
     * Looks up the stored account by session account and neigh number. When one is found, its name
     * and the session account fill the view; otherwise the fields are left as they are.
     */
    public void loadAccountInfo() {
        AccountInfo accountInfo = AccountDao.getInstance().findAccount(UserSession.getInstance().getAccount(), UserManager.getInstance().getSession().getNeighNo());
        if (accountInfo != null) {
            AppLog.logError("accountInfo.getName() = " + accountInfo.getName());
            view.fillAccount(accountInfo.getName(), UserSession.getInstance().getAccount());
        }
    }

    public List<PictureBox> getPictures() {
        return pictures;
    }

    /**
     * 请求Camera和存储权限
     */
    public void requestCameraPermission() {
        AndPermission.with(view.getActivity())
                .runtime().permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new CameraPermissionGrantedAction(this))
                .onDenied(new CameraPermissionDeniedAction(this))
                .start();
    }

    @Override
    public void attachView(AddRepairView view) {
        this.view = view;
    }

    /** 处理图片后裁剪 */
    public void cropImage(Uri srcUri) {
        PhotoHelper.start(srcUri, view.getActivity(), new CropImageCallback(this), 0);
    }

    /** 删除指定位置上的图片 */
    public void removePicture(int index) {
        // Example: with statuses [uploaded, uploaded, 0], removing index 0 leaves [uploaded, 0]
        // and no slot is added. With five uploaded boxes, removing one leaves four, and a new
        // PictureBox(0) is appended.
        pictures.remove(index);
        if (pictures.get(pictures.size() - 1).getStatus() != 0) {
            pictures.add(new PictureBox(0));
        }
        view.refreshPictures();
    }

    /** 处理图片后上传 */
    public void compressImage(Uri srcUri) {
        PhotoHelper.start(srcUri, view.getActivity(), new UploadImageCallback(this), 0);
    }

    /** 上传图片 */
    public void uploadImage(final String compressPath) {
        // An empty path returns before the loading indicator is shown.
        if (TextUtils.isEmpty(compressPath)) {
            return;
        }
        view.showLoading(R.string.repair_upload_image);

        // The sequence number is stored on the resulting picture box by UploadImageHandler.
        final int seq = RequestSeqGenerator.getInstance().nextSeq();
        long neighId = Long.parseLong(UserManager.getInstance().getSession().getNeighNo());
        uploader.uploadPhoto(seq, compressPath, 11, neighId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new UploadImageHandler(this, compressPath, seq), new UploadImageErrorHandler(this));
    }
}
