/*
 * Stand-in for Matisse's com.zhihu.matisse.internal.utils.MediaStoreCompat: only the members this
 * app calls. Makes an empty JPEG file in the capture strategy's directory, shares it through the
 * strategy's FileProvider and asks the camera app (MediaStore.ACTION_IMAGE_CAPTURE) to fill it.
 */
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaStoreCompat {

    private final Activity activity;
    private CaptureStrategy captureStrategy;
    private Uri currentPhotoUri;
    private String currentPhotoPath;

    public MediaStoreCompat(Activity activity) {
        this.activity = activity;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        this.captureStrategy = strategy;
    }

    /** Starts the camera for requestCode; does nothing when there is no camera app or no file. */
    public void dispatchCaptureIntent(Context context, int requestCode) {
        Intent intent = createCaptureIntent(context);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The camera intent for a new file (now the current photo), or null. */
    public Intent createCaptureIntent(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (captureStrategy == null || intent.resolveActivity(context.getPackageManager()) == null) {
            return null;
        }
        File dir = directory(context, captureStrategy);
        if (dir == null) {
            return null;
        }
        File photo = new File(dir, "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
                .format(new Date()) + ".jpg");
        try {
            if (!photo.exists() && !photo.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        currentPhotoPath = photo.getAbsolutePath();
        currentPhotoUri = FileProvider.getUriForFile(context, captureStrategy.authority, photo);
        int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri);
        intent.addFlags(flags);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Older systems do not pass the grant on with EXTRA_OUTPUT: grant it to each camera app.
            for (ResolveInfo info : context.getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                context.grantUriPermission(info.activityInfo.packageName, currentPhotoUri, flags);
            }
        }
        return intent;
    }

    /** The strategy's directory, made if missing; null when external storage is not available. */
    public static File directory(Context context, CaptureStrategy strategy) {
        File base = strategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            return null;
        }
        File dir = strategy.directory != null ? new File(base, strategy.directory) : base;
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    public Uri getCurrentPhotoUri() {
        return currentPhotoUri;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
