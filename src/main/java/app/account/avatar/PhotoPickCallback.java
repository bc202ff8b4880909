/*
 * Callback that AvatarPresenter.cropAvatar gives to PhotoHelper: when the picked image file comes
 * back, it turns the file into a file URI and starts cropping from the view's activity, and
 * onStart does nothing.
 */
package app.account.avatar;

import android.net.Uri;

import app.photo.PhotoHelper;

import java.io.File;

/**
 * 处理选取的图片后的回调
 */
public class PhotoPickCallback implements PhotoHelper.PhotoCallback {
    public final AvatarPresenter presenter;

    public PhotoPickCallback(final AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(File imageFile) {
        PhotoHelper.startCrop(
                Uri.fromFile(imageFile),
                presenter.accountView.getActivity());
    }

    @Override
    public void onStart() {

    }
}
