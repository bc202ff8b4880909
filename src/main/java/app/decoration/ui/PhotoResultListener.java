/*
 * Receives the file produced by PhotoHelper.start in handlePhotoUri and adds its absolute path to
 * the presenter's pictures. onStart does nothing.
 */
package app.decoration.ui;

import app.photo.PhotoHelper;

import java.io.File;

public class PhotoResultListener implements PhotoHelper.PhotoCallback {
    public final RegistPresenter presenter;

    public PhotoResultListener(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResult(File file) {
        presenter.addPicture(file.getAbsolutePath());
    }
}
