/*
 * PhotoHelper callback used by choosePhotoUri that turns the result file into a file Uri and
 * passes it to PhotoHelper.startCrop with the presenter's activity; onStart does nothing.
 */
package work.detail.impl;

import android.net.Uri;

import app.photo.PhotoHelper;

import java.io.File;

public class UriPhotoCallback implements PhotoHelper.PhotoCallback {

    public final WorkDetailPresenter presenter;

    public UriPhotoCallback(WorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResult(File file) {
        PhotoHelper.startCrop(Uri.fromFile(file), presenter.view.getActivity());
    }
}
