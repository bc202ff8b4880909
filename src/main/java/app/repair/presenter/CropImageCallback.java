/*
 * Photo callback that sends the processed image file on to cropping.
 */
package app.repair.presenter;

import android.net.Uri;

import app.photo.PhotoHelper;

import java.io.File;

public class CropImageCallback implements PhotoHelper.PhotoCallback {

    public final AddRepairPresenterImpl presenter;

    public CropImageCallback(AddRepairPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(File file) {
        // The file is wrapped as a file URI and cropped from the view's activity.
        PhotoHelper.startCrop(Uri.fromFile(file), presenter.view.getActivity());
    }
}
