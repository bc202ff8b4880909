/*
 * Opens the camera straight away and returns the single captured photo. onCreate builds a
 * MediaStoreCompat with a file-provider capture strategy and fires the capture intent;
 * onActivityResult then reads the photo's Uri and path from that same helper, so the helper must
 * exist before any result arrives.
 */
package com.telvozo.property.work.task.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;

public class StartCaptureActivity extends MatisseActivity {

    public MediaStoreCompat matisseHelper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a cancelled or failed capture, a cancelled result is set and the screen finishes.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        // Any OK result is taken as the capture, whatever the request code; the helper's current
        // Uri and path are each wrapped in a one-element list under the selection keys.
        Uri result = matisseHelper.getCurrentPhotoUri();
        String path = matisseHelper.getCurrentPhotoPath();
        ArrayList<Uri> mSelected = new ArrayList<>();
        mSelected.add(result);
        ArrayList<String> mSelectedPath = new ArrayList<>();
        mSelectedPath.add(path);
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("extra_result_selection", mSelected);
        intent.putStringArrayListExtra("extra_result_selection_path", mSelectedPath);
        setResult(RESULT_OK, intent);
        // Below API 21 the read and write grants on the photo Uri are revoked once the result is
        // set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            this.revokeUriPermission(result,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matisseHelper = new MediaStoreCompat(this);
        // The authority string must match a FileProvider registered in the manifest, or no photo
        // Uri can be created.
        matisseHelper.setCaptureStrategy(
                new CaptureStrategy(true, "com.telvozo.property.zhihu.fileprovider",
                    "camera"));

        // 直接打开相机拍照
        if (matisseHelper != null) {
            matisseHelper.dispatchCaptureIntent(this, 0X18);
        }
    }
}
