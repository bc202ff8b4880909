/*
 * Stand-in for Matisse's com.zhihu.matisse.ui.MatisseActivity: only the members this app calls or
 * overrides (onCreate, onActivityResult, the result extras). Started by SelectionCreator.forResult
 * (extra EXTRA_PICK), it shows no grid of its own: it asks the system picker (ACTION_GET_CONTENT,
 * the MIME types chosen, several items when maxSelectable > 1) and offers the camera beside it
 * when capture is on. The picked images are copied into files (the capture strategy's directory,
 * else the cache), so that each has a path, and returned as
 *   EXTRA_RESULT_SELECTION       ArrayList<Uri>
 *   EXTRA_RESULT_SELECTION_PATH  ArrayList<String>
 * with RESULT_OK (RESULT_CANCELED when nothing was picked). Started without EXTRA_PICK (a subclass
 * with its own flow), it does nothing by itself.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_PICK = "com.zhihu.matisse.extra.PICK";

    private static final int REQUEST_CODE_PICK = 23;
    private static final String STATE_CAPTURE_PATH = "capture_path";

    private SelectionSpec spec;
    private String capturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getIntent().getBooleanExtra(EXTRA_PICK, false)) {
            return;
        }
        spec = SelectionSpec.getInstance();
        if (spec.orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            setRequestedOrientation(spec.orientation);
        }
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString(STATE_CAPTURE_PATH);
            return;
        }
        ArrayList<String> types = new ArrayList<>();
        for (MimeType type : spec.mimeTypes) {
            types.add(type.toString());
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(types.size() == 1 ? types.get(0) : "image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        if (spec.maxSelectable > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent chooser = Intent.createChooser(pick, null);
        if (spec.capture) {
            MediaStoreCompat camera = new MediaStoreCompat(this);
            camera.setCaptureStrategy(spec.captureStrategy);
            Intent capture = camera.createCaptureIntent(this);
            if (capture != null) {
                capturePath = camera.getCurrentPhotoPath();
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
            }
        }
        startActivityForResult(chooser, REQUEST_CODE_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CAPTURE_PATH, capturePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PICK || spec == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            ClipData clip = data != null ? data.getClipData() : null;
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && uris.size() < spec.maxSelectable; i++) {
                    add(clip.getItemAt(i).getUri(), uris, paths);
                }
            } else if (data != null && data.getData() != null) {
                add(data.getData(), uris, paths);
            } else if (capturePath != null && new File(capturePath).length() > 0) {
                uris.add(FileProvider.getUriForFile(this, spec.captureStrategy.authority, new File(capturePath)));
                paths.add(capturePath);
            }
        }
        if (capturePath != null && !paths.contains(capturePath)) {
            // The camera was offered but not used: drop its empty file.
            new File(capturePath).delete();
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            if (spec.onSelectedListener != null) {
                spec.onSelectedListener.onSelected(uris, paths);
            }
            Intent result = new Intent();
            result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
            result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /** Adds uri and the path of a file holding it (a copy for content uris); skips unreadable ones. */
    private void add(Uri uri, ArrayList<Uri> uris, ArrayList<String> paths) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            uris.add(uri);
            paths.add(uri.getPath());
            return;
        }
        File dir = spec.captureStrategy != null ? MediaStoreCompat.directory(this, spec.captureStrategy) : null;
        if (dir == null || !dir.canWrite()) {
            dir = getCacheDir();
        }
        String type = getContentResolver().getType(uri);
        File copy = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + uris.size()
                + ("image/png".equals(type) ? ".png" : ".jpg"));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            copy.delete();
            return;
        }
        uris.add(uri);
        paths.add(copy.getAbsolutePath());
    }
}
