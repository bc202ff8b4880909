/*
 * Drives the illegal-registration screen: collecting up to three pictures, uploading them, and
 * then submitting the registration for one house. Pictures are added through the permission
 * listeners, handlePhotoUri and PhotoResultListener, and removed through removePicture. initRegist
 * starts a chain in which uploadNextPicture uploads one pending picture, UploadSuccessConsumer
 * records its URL and calls back, and submitRegist runs once none remain. The consumer classes
 * read and change this presenter's shared state through its static accessors.
 */
package app.decoration.ui;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.net.Uri;
import android.text.TextUtils;

import app.base.BasePresenter;
import app.decoration.api.IllegalRegistApi;
import app.decoration.view.ActivityPresenter;
import app.decoration.view.ActivityView;
import app.feedback.FeedbackPresenter;
import app.network.request.RequestSeqGenerator;
import app.path.PathConfig;
import app.photo.PhotoHelper;
import app.user.UserManager;
import app.user.UserSession;

import com.telvozo.property.R;
import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.work.decoration.bean.IllegalRegistParams;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RegistPresenter extends BasePresenter implements ActivityPresenter {
    public ActivityView view = null;
    /**
     * Caps the real pictures at three; addPicture stops appending the camera tile once the list
     * reaches this size.
     */
    public int maxPictures = 3;
    /**
     * Picture boxes in display order. A status-0 box is the camera tile and is skipped by both
     * upload and submit.
     */
    public List<PictureBox> pictures;
    /**
     * Used only for its uploadPhoto request.
     */
    public FeedbackPresenter uploader;
    public IllegalRegistApi model;
    /**
     * houseId and remark are captured by initRegist and read later by submitRegist, after the
     * uploads finish.
     */
    public long houseId;
    public String remark;
    /**
     * Kept from the constructor and used by InspectionRuleSuccessConsumer to open the rule page,
     * separately from view.
     */
    public Activity activity;

    public RegistPresenter(Activity activity) {
        this.activity = activity;
        uploader = new FeedbackPresenter();
        model = new IllegalRegistApi();
        pictures = new ArrayList<>();
        // Starts with only the camera tile, so addPicture always has a last element to replace.
        pictures.add(new PictureBox(0));
    }

    /**
     * These static accessors let the consumer and listener classes in this package reach presenter
     * state.
     */
    public static ActivityView viewOf(RegistPresenter presenter) {
        return presenter.view;
    }

    public static List picturesOf(RegistPresenter presenter) {
        return presenter.pictures;
    }

    public static void uploadPending(RegistPresenter presenter) {
        presenter.uploadNextPicture();
    }

    public static Activity activityOf(RegistPresenter presenter) {
        return presenter.activity;
    }

    // Uploads the first picture that has no server URL yet; submits once all are uploaded
    public final void uploadNextPicture() {
        // Each call rescans from the start. UploadSuccessConsumer stores the URL and calls back
        // here, so uploads run one at a time in list order. For example, with [p1, p2, tile], p1
        // uploads, then p2, then the scan finds nothing left and submits.
        for (int i = 0; i < pictures.size(); i++) {
            if (pictures.get(i).getStatus() != 0
                    && (TextUtils.isEmpty(pictures.get(i).getServerUrl()))) {
                uploadPicture(pictures.get(i).getLocalUrl(), i, PathConfig.MapType.ENVIRONMENTALMAP);
                // Returning keeps a single upload in flight; the next one starts from the success
                // consumer.
                return;
            }
        }

        // Also reached directly when nothing needs uploading, for example when only the camera
        // tile is present or every picture already has a server URL.
        submitRegist();
    }

    public void loadInspectionRule() {
        // Either rule consumer hides this indicator.
        view.showLoading(R.string.loading);
        model.fetchInspectionRule(UserManager.getInstance().getUserInfo().getNeighNoLong())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(provider, Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        new InspectionRuleSuccessConsumer(this),
                        new InspectionRuleErrorConsumer(this));
    }

    public List<PictureBox> getPictures() {
        return pictures;
    }

    public void requestPhotoPermission() {
        // Without a view there is no activity to ask from, so the request is dropped.
        if (view == null) return;
        AndPermission.with(view.getActivity()).runtime()
                .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new PermissionGrantedListener(this))
                .onDenied(new PermissionDeniedListener(this))
                .start();
    }

    @Override
    public void detachView() {
        view = null;
    }

    public final void submitRegist() {
        IllegalRegistParams params = new IllegalRegistParams();
        params.setNeighNo(UserManager.getInstance().getUserInfo().getNeighNoLong());
        params.setHouseId(houseId);

        // Joins the server URLs of non-tile boxes with commas. For example, uploaded URLs u1 and
        // u2 give "u1,u2", and a list holding only the tile gives an empty url.
        String urlString = "";
        for (PictureBox b : pictures) {
            if (b.getStatus() == 0) continue;
            if (urlString.equals("")) {
                urlString += b.getServerUrl();
            } else {
                urlString += "," + b.getServerUrl();
            }
        }
        params.setUrl(urlString);
        params.setRemark(remark);

        // The phone number comes from the session, not from the view.
        params.setPhone(UserSession.getInstance().getPhone());

        // On success RegistSuccessConsumer reports state 3; on failure RegistErrorConsumer reports
        // state 2.
        model.submitIllegalRegist(params)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(provider, Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        new RegistSuccessConsumer(this),
                        new RegistErrorConsumer(this));
    }

    @Override
    public void attachView(ActivityView activityView) {
        this.view = activityView;
    }

    /**
     * Replaces every box, the camera tile included, with one box per URL; no tile is re-added
     * here.
     */
    public void setPictureUrls(String[] pictureUrls) {
        pictures.clear();
        for (String url : pictureUrls) {
            pictures.add(new PictureBox(url));
        }
    }

    public void removePicture(int position, PictureAdapter adapter) {
        pictures.remove(position);
        // A camera tile is re-added unless the list already ends with one. For example, removing
        // p1 from [p1, p2, p3] gives [p2, p3, tile].
        if (pictures.get(pictures.size() - 1).getStatus() != 0) {
            pictures.add(new PictureBox(0));
        }
        // The whole adapter is refreshed because a removal can also append a tile.
        adapter.notifyDataSetChanged();
    }

    public void handlePhotoUri(Uri uri) {
        // The picked image comes back through PhotoResultListener, which calls addPicture.
        PhotoHelper.start(uri, view.getActivity(), new PhotoResultListener(this), 0);
    }

    public void addPicture(String pictureUrl) {
        PictureBox box = new PictureBox(pictureUrl);

        // Replaces the trailing camera tile with the new picture, then appends a tile while the
        // list is under maxPictures. So [tile] becomes [p1, tile], and a third picture turns [p1,
        // p2, tile] into [p1, p2, p3] with no tile.
        pictures.remove(pictures.size() - 1);
        pictures.add(box);
        if (pictures.size() < maxPictures) {
            pictures.add(new PictureBox(0));
        }

        view.hideLoading();
    }

    public void initRegist(long houseId, String notes) {
        // Stored before the chain starts because submitRegist reads them once the last upload
        // succeeds.
        this.houseId = houseId;
        this.remark = notes;

        // State 0 is reported before any upload; the chain later ends with 3 on success or 2 on
        // any failure.
        view.showProgress(0);
        uploadNextPicture();
    }

    public void uploadPicture(String picPath, int index, PathConfig.MapType type) {
        if (TextUtils.isEmpty(picPath)) return;

        // UploadSuccessConsumer stores this sequence number on the box together with its URL.
        int seq = RequestSeqGenerator.getInstance().nextSeq();

        long neighNoLong = Long.parseLong(UserManager.getInstance().getUserInfo().getNeighNo());
        // index ties the response back to the box it came from, so the list must not be reordered
        // while an upload is pending.
        uploader.uploadPhoto(seq, picPath, 14, neighNoLong)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(provider, Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        new UploadSuccessConsumer(this, index, seq),
                        new UploadErrorConsumer(this));
    }
}
