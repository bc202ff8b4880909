/*
 * Sends patrol points that were stored on the device, one record at a time. loadPendingPoint takes
 * the first record from PointStorageDao.findAll into pointStorage, and uploadNextPicture uploads
 * its pictures one by one. After each upload, StoredPictureUploadSuccess records the server URL,
 * saves the record and calls uploadNextPicture again. Once no picture lacks a URL, commitPoint
 * sends the point; StoredPointCommitSuccess then deletes the record and calls loadPendingPoint for
 * the next one, until none remain and the listener's onSuccess runs. A failed upload or commit
 * calls onFailure and ends the run, leaving the record stored.
 */
package app.patrol.task;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.text.TextUtils;

import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.PointStorageBean;
import com.telvozo.property.work.patrol.bean.PonitCommintParams;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import app.user.UserManager;
import app.data.PointStorageDao;
import app.feedback.FeedbackPresenter;
import app.network.request.RequestSeqGenerator;
import app.patrol.repository.PointCommitRepository;
import app.path.PathConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PendingPointUploader {

    public final String TAG = PendingPointUploader.class.getSimpleName();

    /**
     * The ON_DESTROY event of this owner disposes every upload and commit subscription this class
     * makes.
     */
    public LifecycleOwner lifecycleOwner;
    public FeedbackPresenter pictureUploadApi;
    public PointCommitRepository commitApi;
    /**
     * May be null; every call site in this class and its callbacks checks for null before use.
     */
    public PendingUploadListener listener;
    /**
     * The record being sent; it is written here and read and re-saved by the Stored* callbacks
     * through getPointStorage.
     */
    public volatile PointStorageBean pointStorage;

    public PendingPointUploader(LifecycleOwner owner) {
        lifecycleOwner = owner;
        pictureUploadApi = new FeedbackPresenter();
        commitApi = new PointCommitRepository();
    }

    public void start() {
        loadPendingPoint();
    }

    /**
     * These static accessors let the callback classes read the record and restart the chain.
     */
    public static PointStorageBean getPointStorage(PendingPointUploader owner) {
        return owner.pointStorage;
    }

    public static void uploadNextPictureFor(PendingPointUploader owner) {
        owner.uploadNextPicture();
    }

    public static void loadPendingPointFor(PendingPointUploader owner) {
        owner.loadPendingPoint();
    }

    public void uploadPicture(String photoPath, int index, PathConfig.MapType mapType) {
        if (!TextUtils.isEmpty(photoPath)) {
            // A fresh sequence number is sent with the upload, and the success callback later
            // stores it on the box.
            int seq = RequestSeqGenerator.getInstance().nextSeq();
            long neighNo = Long.parseLong(UserManager.getInstance().getUserInfo().getNeighNo());
            pictureUploadApi.uploadPhoto(seq, photoPath, 14, neighNo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner,
                            Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new StoredPictureUploadSuccess(this, mapType, index, seq),
                            new StoredPictureUploadError(this));
        }
    }

    /**
     * Must be set before start, or the outcome of the run, including the immediate onSuccess for
     * an empty store, is not reported.
     */
    public void setCallback(PendingUploadListener callback) {
        listener = callback;
    }


    public final void loadPendingPoint() {
        List<PointStorageBean> storageList = PointStorageDao.getInstance().findAll();
        // An empty store reports success at once, so start() with nothing pending goes straight to
        // onSuccess.
        if (storageList.size() > 0) {
            pointStorage = storageList.get(0);
            uploadNextPicture();
        } else {
            //没有未上传的巡更点
            if (listener != null) {
                listener.onSuccess();
            }
        }
    }

    //重复调用uploadPicture单张上传图片，按列表顺序上传，直到全部完成后提交任务
    public final void uploadNextPicture() {
        // There is no status check here: for records written by PointSubmitPresenter.saveOffline,
        // the lists keep only boxes with nonzero status and blank server URLs, so each entry is a
        // real picture awaiting upload.
        List<PictureBox> environmentPictureList = pointStorage.getmPictureList();
        List<PictureBox> commonPictureList = pointStorage.getmOtherPictureList();
        // Environment pictures go first, in list order. Only the first picture without a server
        // URL is started, and its success callback calls back in for the next one.
        if (environmentPictureList != null) {
            for (int i = 0; i < environmentPictureList.size(); i++) {
                if (TextUtils.isEmpty(environmentPictureList.get(i).getServerUrl())) {
                    uploadPicture(environmentPictureList.get(i).getLocalUrl(), i, PathConfig.MapType.ENVIRONMENTALMAP);
                    return;
                }
            }
        }
        if (commonPictureList != null) {
            for (int i = 0; i < commonPictureList.size(); i++) {
                if (TextUtils.isEmpty(commonPictureList.get(i).getServerUrl())) {
                    uploadPicture(commonPictureList.get(i).getLocalUrl(), i, PathConfig.MapType.COMMONMAP);
                    return;
                }
            }
        }
        // Reached only when both lists are null or every picture in them already has a server URL.
        commitPoint();
    }

    public final void commitPoint() {
        PonitCommintParams commitParams = pointStorage.getPonitCommintParams();
        // Server URLs are joined with commas, and boxes with status 0 are skipped; URLs a and b
        // give "a,b", and no pictures give "".
        String environmentUrls = "";
        List<PictureBox> environmentPictureList = pointStorage.getmPictureList();
        List<PictureBox> commonPictureList = pointStorage.getmOtherPictureList();
        if (environmentPictureList != null) {
            for (PictureBox box : environmentPictureList) {
                //忽略+图片
                if (box.getStatus() != 0) {
                    if (environmentUrls.equals("")) {
                        environmentUrls += box.getServerUrl();
                    } else {
                        environmentUrls += ("," + box.getServerUrl());
                    }
                }
            }
        }
        String positionUrls = "";
        if (commonPictureList != null) {
            for (PictureBox box : commonPictureList) {
                //忽略+图片
                if (box.getStatus() != 0) {
                    if (positionUrls.equals("")) {
                        positionUrls += box.getServerUrl();
                    } else {
                        positionUrls += ("," + box.getServerUrl());
                    }
                }
            }
        }
        // The URLs are set only when the record holds commit params.
        if (commitParams != null) {
            commitParams.setEnvironmentUrls(environmentUrls);
            commitParams.setPositionUrls(positionUrls);
        }
        commitApi.commitPoint(commitParams).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new StoredPointCommitSuccess(this), new StoredPointCommitError(this));
    }

    public interface PendingUploadListener {
        void onSuccess();

        void onFailure(BaseResponse response);
    }
}
