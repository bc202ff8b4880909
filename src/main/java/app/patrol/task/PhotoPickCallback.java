/*
 * Receives the result of taking a photo through PhotoHelper and adds the cropped file's absolute
 * path to the presenter's pictures; onStart does nothing.
 */
package app.patrol.task;

import java.io.File;

import app.photo.PhotoHelper;

/**
 * 拍照后的回调
 */
public class PhotoPickCallback implements PhotoHelper.PhotoCallback {

    private final PointSubmitPresenter owner;
    public PhotoPickCallback(PointSubmitPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResult(File croppedFile) {
        owner.addPicture(croppedFile.getAbsolutePath());
    }
}
