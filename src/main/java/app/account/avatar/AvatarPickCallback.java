/*
 * Last step of the flow started by AvatarPresenter.startCrop: the processed image file's absolute
 * path goes to uploadFile, which begins the avatar upload, and onStart does nothing.
 */
package app.account.avatar;

import app.photo.PhotoHelper;

import java.io.File;

/**
 * 处理头像图片后上传的回调
 */
public class AvatarPickCallback implements PhotoHelper.PhotoCallback {
    public final AvatarPresenter presenter;

    public AvatarPickCallback(final AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(File imageFile) {
        presenter.uploadFile(imageFile.getAbsolutePath());
    }

    @Override
    public void onStart() {

    }
}
