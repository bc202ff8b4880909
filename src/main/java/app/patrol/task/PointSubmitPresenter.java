/*
 * Drives the submission of one patrol point: taking photos, keeping two picture lists, uploading
 * the pictures and committing the result. Each list starts with a single PictureBox(0)
 * placeholder, which addPicture keeps as the last entry until five pictures are held; boxes with
 * status 0 are skipped on upload and commit. prepareSubmit stores the form values and first runs a
 * PendingPointUploader over the points stored on the device, with SubmitCallback receiving its
 * outcome. uploadNextPicture then sends one picture at a time, with PictureUploadSuccess calling
 * back into it, and commitPoint sends the point once every picture has a server URL. saveOffline
 * instead stores the point and its pictures for a later PendingPointUploader run.
 */
package app.patrol.task;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.db.bean.PointStorageBean;
import com.telvozo.property.work.patrol.bean.PonitCommintParams;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.user.UserManager;
import app.base.BasePresenter;
import app.feedback.FeedbackPresenter;
import app.network.request.RequestSeqGenerator;
import app.patrol.adapter.PictureBoxAdapter;
import app.patrol.repository.PointCommitRepository;
import app.patrol.view.PatrolPresenter;
import app.patrol.view.PatrolView;
import app.path.PathConfig;
import app.photo.PhotoHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 巡更点的提交
 */

public class PointSubmitPresenter extends BasePresenter implements PatrolPresenter {

    /**
     * The file path that startCamera last asked the camera to write to; it is read back through
     * getPhotoPath.
     */
    public String photoPath;
    public Activity activity;
    public PatrolView patrolView = null;
    /**
     * Never null, because setAddress ignores null.
     */
    public String address = "";
    //环境照片，巡更总结详情照片
    public List<PictureBox> environmentPictures;
    /**
     * Both picture lists hold PictureBox entries in display order. Their indexes are handed to the
     * upload callbacks, so the lists must not change while an upload is running.
     */
    public List<PictureBox> commonPictures;
    /**
     * Chooses which list addPicture fills; it must be set before the cropped photo comes back.
     */
    public PathConfig.MapType photoType;
    //文件上传
    public FeedbackPresenter pictureUploadApi;
    //提交
    public PointCommitRepository commitApi;
    /**
     * taskId, taskPositionId, resultOk and remark are set by prepareSubmit and read later by
     * commitPoint and saveOffline.
     */
    public long taskId;
    public long taskPositionId;
    public boolean resultOk;
    public String remark;


    public PointSubmitPresenter(Activity activity) {
        this.activity = activity;
        pictureUploadApi = new FeedbackPresenter();
        commitApi = new PointCommitRepository();
        environmentPictures = new ArrayList<>();
        // This first entry is the placeholder that addPicture replaces.
        environmentPictures.add(new PictureBox(0));
        commonPictures = new ArrayList<>();
        commonPictures.add(new PictureBox(0));
    }

    public static PatrolView getView(PointSubmitPresenter presenter) {
        return presenter.patrolView;
    }

    public static void startCameraFor(PointSubmitPresenter presenter) {
        presenter.startCamera();
    }

    public static void uploadNextPictureFor(PointSubmitPresenter presenter) {
        presenter.uploadNextPicture();
    }

    public static String getAddress(PointSubmitPresenter presenter) {
        return presenter.address;
    }

    public static Activity getActivity(PointSubmitPresenter presenter) {
        return presenter.activity;
    }

    /**
     * Returns a raw List, so callers cast each element to PictureBox.
     */
    public static List getEnvironmentPictures(PointSubmitPresenter presenter) {
        return presenter.environmentPictures;
    }

    public static List getCommonPictures(PointSubmitPresenter presenter) {
        return presenter.commonPictures;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public List<PictureBox> getEnvironmentPictureList() {
        return environmentPictures;
    }

    public void requestCameraPermission() {
        // The outcome goes to CameraGrantedHandler or CameraDeniedHandler. Storage write is asked
        // for alongside the camera, as startCamera writes the photo under external storage.
        AndPermission.with(patrolView.getActivity())
                .runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new CameraGrantedHandler(this))
                .onDenied(new CameraDeniedHandler(this))
                .start();
    }

    public final void startCamera() {
        File rootDir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        // The millisecond timestamp gives each photo its own file name, and the path is kept so
        // the photo can be found when request code 1002 returns.
        photoPath = rootDir.getAbsolutePath() + "/IMG_" + System.currentTimeMillis() + ".jpg";
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoUri;
        //android sdk版本大于24即（7.0）需要使用FileProvider
        if (Build.VERSION.SDK_INT >= 24) {
            //获取包名，用于动态替换xml中android:authorities属性的内容
            String packageContext = activity.getApplicationContext().getPackageName();
            photoUri = FileProvider.getUriForFile(activity, packageContext + ".zhihu.fileprovider",
                    new File(photoPath));
        } else {
            photoUri = Uri.fromFile(new File(photoPath));
        }
        // EXTRA_OUTPUT makes the camera write the full image to photoPath instead of returning a
        // thumbnail.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        cameraIntent.putExtra("aspectX", 1);
        cameraIntent.putExtra("aspectY", 1);
        // The captured photo comes back in the activity's onActivityResult with request code 1002.
        activity.startActivityForResult(cameraIntent, 1002);
    }

    @Override
    public void attachView(PatrolView view) {
        patrolView = view;
    }

    @Override
    public void detachView() {
        patrolView = null;
    }

    public void setAddress(String address) {
        if (address != null) {
            this.address = address;
        }
    }

    public List<PictureBox> getCommonPictureList() {
        return commonPictures;
    }

    public void setPhotoType(PathConfig.MapType mapType) {
        photoType = mapType;
    }

    //删除环境图片
    public void removeEnvironmentPicture(int position, PictureBoxAdapter adapter) {
        // A full list of five has no placeholder, so one is added back when the new last entry is
        // a real picture; for example, [p1..p5] minus p2 gives [p1,p3,p4,p5,+].
        environmentPictures.remove(position);
        if (environmentPictures.get(environmentPictures.size() - 1).getStatus() != 0) {
            environmentPictures.add(new PictureBox(0));
        }
        adapter.notifyDataSetChanged();
    }

    //删除巡更详情图片
    public void removeCommonPicture(int position, PictureBoxAdapter adapter) {
        // Applies the same rule as removeEnvironmentPicture to the common list.
        commonPictures.remove(position);
        if (commonPictures.get(commonPictures.size() - 1).getStatus() != 0) {
            commonPictures.add(new PictureBox(0));
        }
        adapter.notifyDataSetChanged();
    }

    public void cropPhoto(Uri uri) {
        // The chosen photo comes back through PhotoPickCallback.
        PhotoHelper.start(uri, patrolView.getActivity(), new PhotoPickCallback(this), 1);
    }

    public void addPicture(String photoUri) {
        // The new box replaces the last entry, which is expected to be the placeholder, and a new
        // placeholder is appended only while the list has fewer than five entries. For example,
        // [p1,p2,p3,+] becomes [p1,p2,p3,p4,+], while adding to [p1..p4,+] gives [p1..p5] with no
        // placeholder.
        PictureBox box = new PictureBox(photoUri);
        if (photoType == PathConfig.MapType.ENVIRONMENTALMAP) {
            //最后一项是“+”
            environmentPictures.remove(environmentPictures.size() - 1);
            environmentPictures.add(box);
            if (environmentPictures.size() < 5) {
                environmentPictures.add(new PictureBox(0));
            }
            patrolView.hideLoading();
        } else {
            commonPictures.remove(commonPictures.size() - 1);
            commonPictures.add(box);
            if (commonPictures.size() < 5) {
                commonPictures.add(new PictureBox(0));
            }
            patrolView.refreshList();
        }
    }

    //正常提交
    public void prepareSubmit(long taskId, long taskPositionId, boolean resultOk, String remark) {
        this.taskId = taskId;
        this.taskPositionId = taskPositionId;
        this.resultOk = resultOk;
        this.remark = remark;
        //先检查是否有未上传的巡更点
        patrolView.showPage(0);
        // The pending uploader runs before anything of this point is sent; SubmitCallback decides
        // what happens once it finishes.
        PendingPointUploader uploader = new PendingPointUploader(view);
        uploader.setCallback(new SubmitCallback(this));
        uploader.start();
    }

    public final void commitPoint() {
        // Builds the commit from the fields stored by prepareSubmit and the server URLs gathered
        // by uploadNextPicture.
        PonitCommintParams commitParams = new PonitCommintParams();
        // Uses getNeighNoLong here, while the picture uploads parse getNeighNo.
        commitParams.setNeighNo(UserManager.getInstance().getUserInfo().getNeighNoLong());
        commitParams.setTaskId(taskId);
        commitParams.setTaskPositionId(taskPositionId);
        if (resultOk) {//正常
            commitParams.setResultCode(1);
        } else {//异常
            commitParams.setResultCode(2);
        }
        commitParams.setRemark(remark);
        // Joins the server URLs with commas, skipping placeholders; two uploaded pictures a and b
        // give "a,b", and no pictures give "".
        String environmentUrls = "";
        for (PictureBox box : environmentPictures) {
            //忽略+图片
            if (box.getStatus() != 0) {
                if (environmentUrls.equals("")) {
                    environmentUrls += box.getServerUrl();
                } else {
                    environmentUrls += ("," + box.getServerUrl());
                }
            }
        }
        String positionUrls = "";
        for (PictureBox box : commonPictures) {
            //忽略+图片
            if (box.getStatus() != 0) {
                if (positionUrls.equals("")) {
                    positionUrls += box.getServerUrl();
                } else {
                    positionUrls += ("," + box.getServerUrl());
                }
            }
        }
        commitParams.setEnvironmentUrls(environmentUrls);
        commitParams.setPositionUrls(positionUrls);
        // The response goes to SubmitResponseHandler and errors go to SubmitErrorHandler; the
        // subscription is disposed at ON_DESTROY.
        commitApi.commitPoint(commitParams).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new SubmitResponseHandler(this), new SubmitErrorHandler(this));
    }

    //保存到本地
    public void saveOffline() {
        //提交参数
        PonitCommintParams commitParams = new PonitCommintParams();
        commitParams.setNeighNo(UserManager.getInstance().getUserInfo().getNeighNoLong());
        commitParams.setTaskId(taskId);
        commitParams.setTaskPositionId(taskPositionId);
        if (resultOk) {//正常
            commitParams.setResultCode(1);
        } else {//异常
            commitParams.setResultCode(2);
        }
        commitParams.setRemark(remark);
        // Stores the same commit params as commitPoint, together with the picture lists that
        // PendingPointUploader later reads, uploads and commits.
        PointStorageBean bean = new PointStorageBean();
        bean.setPonitCommintParams(commitParams);
        // filterChecked drops the placeholders and blanks each server URL, so every picture is
        // uploaded again on the later run.
        bean.setmPictureList(filterChecked(environmentPictures));
        bean.setmOtherPictureList(filterChecked(commonPictures));
        // A random UUID serves as the record's mid.
        String uuid = UUID.randomUUID().toString();
        bean.setMid(uuid);
        bean.save();
    }

    //重复调用uploadPicture单张上传图片，按列表顺序上传，直到全部完成后提交任务
    public final void uploadNextPicture() {
        // Environment pictures go first, then common ones. Only the first real picture without a
        // server URL is sent, and PictureUploadSuccess calls back in after storing its URL. For
        // example, [p1 uploaded, p2 not, +] sends p2 at index 1.
        for (int i = 0; i < environmentPictures.size(); i++) {
            if (environmentPictures.get(i).getStatus() != 0 && TextUtils.isEmpty(environmentPictures.get(i).getServerUrl())) {
                uploadPicture(environmentPictures.get(i).getLocalUrl(), i, PathConfig.MapType.ENVIRONMENTALMAP);
                return;
            }
        }
        for (int i = 0; i < commonPictures.size(); i++) {
            if (commonPictures.get(i).getStatus() != 0 && TextUtils.isEmpty(commonPictures.get(i).getServerUrl())) {
                uploadPicture(commonPictures.get(i).getLocalUrl(), i, PathConfig.MapType.COMMONMAP);
                return;
            }
        }
        // Reached once no real picture lacks a URL, including when both lists hold only
        // placeholders.
        commitPoint();
    }

    public void uploadPicture(String photoPath, int index, PathConfig.MapType mapType) {
        if (!TextUtils.isEmpty(photoPath)) {
            // The sequence number goes with the request and is stored on the box when the upload
            // succeeds.
            int seq = RequestSeqGenerator.getInstance().nextSeq();
            long neighNo = Long.parseLong(UserManager.getInstance().getUserInfo().getNeighNo());
            pictureUploadApi.uploadPhoto(seq, photoPath, 14, neighNo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view,
                            Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new PictureUploadSuccess(this, mapType, index, seq), new PictureUploadError(this));
        }
    }

    public final ArrayList<PictureBox> filterChecked(List<PictureBox> pictures) {
        ArrayList<PictureBox> convertList = new ArrayList<>();
        // A null list yields an empty result.
        if (pictures != null) {
            for (PictureBox check : pictures) {
                if (check.getStatus() != 0) {
                    // Sets the URL on the same box objects that the presenter's lists hold, not on
                    // copies, so the live lists lose their server URLs as well.
                    check.setServerUrl("");
                    convertList.add(check);
                }
            }
        }
        return convertList;
    }

}
