/*
 * Photo callback that uploads the processed image file by its absolute path.
 */
package app.repair.presenter;

import app.photo.PhotoHelper;

import java.io.File;

public class UploadImageCallback implements PhotoHelper.PhotoCallback {

    public final AddRepairPresenterImpl presenter;

    public UploadImageCallback(AddRepairPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(File file) {
        // Hands off to uploadImage, which ignores an empty path.
        presenter.uploadImage(file.getAbsolutePath());
    }
}
