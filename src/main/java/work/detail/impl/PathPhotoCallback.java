/*
 * PhotoHelper callback used by choosePhotoPath that hands the result file's absolute path to
 * WorkDetailPresenter.uploadPicture; onStart does nothing.
 */
package work.detail.impl;

import app.photo.PhotoHelper;

import java.io.File;

public class PathPhotoCallback implements PhotoHelper.PhotoCallback {

    public final WorkDetailPresenter presenter;

    public PathPhotoCallback(WorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResult(File file) {
        presenter.uploadPicture(file.getAbsolutePath());
    }
}
