/*
 * Drives the avatar screen: it loads account info, cached copy first and then from the network,
 * and runs the permission, pick, crop and upload steps, then looks up the account by the name the
 * upload returns. Each step hands off to a small callback class in this package that calls back
 * into this presenter. pickAvatar leads to CameraGrantedListener, cropAvatar to PhotoPickCallback,
 * startCrop to AvatarPickCallback and uploadFile, and the upload result to UploadAvatarConsumer,
 * uploadAvatar, BindNeighConsumer and finally loadAccount. Network results are observed on the
 * main thread and disposed at ON_DESTROY.
 */
package app.account.avatar;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.net.Uri;
import android.text.TextUtils;

import com.telvozo.property.R;
import com.telvozo.property.db.bean.AccountInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yanzhenjie.permission.AndPermission;

import app.base.BasePresenter;
import app.feedback.FeedbackPresenter;
import app.mine.contract.AccountPresenterContract;
import app.mine.contract.AccountView;
import app.mine.presenter.AccountPresenter;
import app.network.request.RequestSeqGenerator;
import app.photo.PhotoHelper;
import app.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AvatarPresenter extends BasePresenter implements AccountPresenterContract {
    /**
     * Set by attachView and cleared by detachView; the methods and callbacks that use it read it
     * without a null check, so a view must be attached while any of this flow runs.
     */
    public AccountView accountView;
    /**
     * Source of the locally stored account info and of the account requests by current login and
     * by name.
     */
    public AccountPresenter accountModel = new AccountPresenter();
    /**
     * Used here only for its photo upload request in uploadFile.
     */
    public FeedbackPresenter uploadModel = new FeedbackPresenter();

    @Override
    public void attachView(final AccountView view) {
        this.accountView = view;
    }

    @Override
    public void detachView() {
        this.accountView = null;
    }

    /**
     * Shows the stored account info when there is one; with nothing stored the view is left as it
     * is.
     */
    public void showAccountInfo() {
        AccountInfo accountInfo = accountModel.getLocalAccountInfo();
        if (accountInfo != null) {
            accountView.showAccountInfo(accountInfo);
        }
    }

    public void loadAccount() {
        accountView.showLoading(R.string.loading);
        // Rendering the cached copy first gives the screen content while the request runs;
        // AccountInfoConsumer later replaces it and hides the loading indicator.
        showAccountInfo();

        accountModel.requestAccountInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new AccountInfoConsumer(this), new AccountLoadErrorConsumer(this));
    }

    /**
     * Asks at runtime for camera and storage permission together; CameraGrantedListener opens the
     * picker, and CameraDeniedListener offers the settings screen only when a denial is permanent.
     */
    public void pickAvatar() {
        //获取相机权限
        AndPermission.with(accountView.getActivity())
                .runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new CameraGrantedListener(this))
                .onDenied(new CameraDeniedListener(this))
                .start();
    }

    /**
     * Passes the picked image to PhotoHelper with PhotoPickCallback, whose result goes on to
     * PhotoHelper.startCrop.
     */
    public void cropAvatar(final Uri originFile) {
        PhotoHelper.start(
                originFile,
                accountView.getActivity(),
                new PhotoPickCallback(this),
                0);
    }

    public void uploadFile(final String fileName) {
        // A null or empty path ends the flow quietly, with no loading indicator and no toast.
        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        accountView.showLoading(R.string.updating_avatar);

        // Each upload takes a fresh sequence number from the shared generator.
        final int nextSeq = RequestSeqGenerator.getInstance().nextSeq();
        // The login's neighbourhood number must be a decimal long string; Long.parseLong throws
        // NumberFormatException otherwise, before any request is sent.
        final long houseKey = Long.parseLong(UserManager.getInstance().getLoginInfo().getNeighNo());

        // On an ok response UploadAvatarConsumer reads the params as an account name and calls
        // uploadAvatar with this same local path.
        uploadModel.uploadPhoto(nextSeq, fileName, 18, houseKey)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new UploadAvatarConsumer(this, fileName), new UploadErrorConsumer(this));
    }

    /**
     * Shows no loading indicator of its own; BindNeighConsumer shows the local file as the avatar
     * and reloads the account on an ok response.
     */
    public void uploadAvatar(final String accountName, final String fileName) {
        accountModel.requestAccountInfoByName(accountName)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BindNeighConsumer(this, fileName), new BindErrorConsumer(this));
    }

    /**
     * Passes the cropped image to PhotoHelper with AvatarPickCallback, whose result file path goes
     * to uploadFile.
     */
    public void startCrop(final Uri originFile) {
        PhotoHelper.start(
                originFile,
                accountView.getActivity(),
                new AvatarPickCallback(this),
                0);
    }

}
