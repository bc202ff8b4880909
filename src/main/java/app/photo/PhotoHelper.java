/*
 * Handles photos for activities: it opens a JPEG and PNG picker with camera capture, sends large
 * images to compression, can stamp the current time on the image, and crops avatars to a square.
 * start stores the callback and mode in static fields and resets retryCount. normalizeFileName
 * then routes the file to compressImage or to deliverResult. deliverResult fixes the extension,
 * adds the watermark in mode 1 and calls callback.onResult. Because this state is static, a second
 * start replaces the callback and mode of any flow still running.
 */
package app.photo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import app.util.AppLog;
import app.util.DateUtils;
import app.util.FileSizeUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

public class PhotoHelper {
    public final static String TAG = "j";
    /**
     * Receives the finished file; set by start and called at the end of deliverResult.
     */
    public static PhotoCallback callback;
    /**
     * Mode 1 adds a time watermark in deliverResult; any other value leaves the image unchanged.
     */
    public static int compressMode;
    /**
     * Counts normalizeFileName calls since start; once it reaches 5, the file is delivered
     * whatever its size.
     */
    public static int retryCount = 0;

    public interface PhotoCallback {
        void onResult(File file);
        void onStart();
    }

    /**
     * 图片压缩（保存到缓存目录中）
     */
    public static void compressImage(File f, Activity activity) {
        // Compressed output is written under the activity's external cache directory.
        String cacheDirectory = activity.getExternalCacheDir().getAbsolutePath();
        l.a.a.h_2.a_2 builder = l.a.a.h_2.c(activity);
        builder.a(f);
        builder.a(80);
        builder.b(cacheDirectory);
        builder.a(new CompressCallback(activity));
        builder.b();
    }

    /**
     * 调取系统图片选择器
     */
    public static void openPhotoPicker(final Activity activity, int ACTION_SELECT_PHOTO) {

        try {
            //每次调用前先清空临时存储图片文件夹
            File destDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/camera/");
            if (!destDir.exists()) {
                destDir.mkdirs();
            } else {
                File[] tempFiles = destDir.listFiles();
                for (File f : tempFiles) {
                    f.delete();
                }
            }
        }catch (Exception e){
            AppLog.error(TAG,"selectorLocalPhoto Exception:"+e.getMessage());
        }

        //知乎系统图片选择器
        Set<MimeType> types = EnumSet.of(MimeType.JPEG, MimeType.PNG);
        boolean capture = true;
        boolean previewable = true;
        int spanCount = 1;
        int minSelectable = 1;
        int maxSelectable = 3;
        float compressRatio = 0.85f;
        String captureProvider = "com.telvozo.property.zhihu.fileprovider";
        String captureDirectory = "camera";
        boolean showLoading = true;

        //图片选择配置
        SelectionCreator builder = Matisse.from(activity).choose(types, showLoading);
        builder.countable(capture);
        builder.capture(previewable);
        // Camera shots are saved through the given FileProvider authority into the "camera"
        // directory.
        builder.captureStrategy(new CaptureStrategy(capture, captureProvider, captureDirectory));
        builder.maxSelectable(spanCount);
        builder.gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.picker_grid_spacing));
        builder.restrictOrientation(minSelectable);
        builder.thumbnailScale(compressRatio);
        builder.imageEngine(new GlideImageLoader());
        builder.setOnSelectedListener(new SelectionLogger());
        builder.originalEnable(true);
        builder.maxOriginalSize(maxSelectable);
        builder.autoHideToolbarOnSingleTap(true);
        builder.setOnCheckedListener(new CheckedChangeLogger());

        // The selection returns to the activity's onActivityResult under the ACTION_SELECT_PHOTO
        // request code.
        builder.forResult(ACTION_SELECT_PHOTO);
    }

    public static void start(Uri fileUri,final Activity activity,PhotoCallback photocallback,int compressMode2){
        callback = photocallback;
        compressMode = compressMode2;
        retryCount = 0;
        // Only the Uri's path is used, so it must point to a file on disk.
        File file = new File(fileUri.getPath());
        normalizeFileName(file,activity);
    }

    public static void normalizeFileName(File file,Activity activity) {

        long size = getFileSize(file);
        AppLog.error(TAG, "=====文件大小====" + " " + size);

        // The limit is 122880 bytes. A 200 KB image with retryCount 0 goes to compressImage, while
        // a 100 KB image, or any image once retryCount reaches 5, goes straight to deliverResult.
        if (size > 120 * 1024 && retryCount < 5) { // 120K
            compressImage(file,activity);
        } else {
            deliverResult(file);
        }
        // Incremented after the branch, so it counts the calls made since start reset it to 0.
        retryCount++;
    }

    public static void deliverResult(File file) {
        String path = file.getAbsolutePath();
        // Takes the fourth character from the end; for "/x/a.jpg" that is "." and the name is
        // kept.
        String lastCharacter = path.substring(path.length() - 4, path.length() - 3);
        if (!lastCharacter.equals(".")) {
            // Otherwise the last two characters become "g", so "/x/photo.jpeg" turns into
            // "/x/photo.jpg".
            path = path.substring(0, path.length() - 2);
            path += "g";
            File dest = new File(path);
            file.renameTo(dest);
            AppLog.error("====","重命名图片：" + dest.getPath());
            file = dest;
        }
        // 模式1时添加时间水印
        if (compressMode == 1) {
            // The watermarked copy overwrites the same path as JPEG, so the callback receives the
            // stamped image.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            Bitmap picture = addTimeWatermark(bitmap);
            saveBitmap(picture, file.getPath());
        }
        callback.onResult(file);
    }

    /**
     * Any error from FileSizeUtils yields 0, which normalizeFileName treats as small enough to
     * deliver.
     */
    public static long getFileSize(File file) {
        long size = 0;

        try {
            size = FileSizeUtils.getSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    public static Bitmap addTimeWatermark(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        // Draws onto a new ARGB_8888 bitmap of the same size, so the source bitmap is not altered.
        Bitmap pic = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvasTemp = new Canvas(pic);
        canvasTemp.drawBitmap(bmp, 0, 0, null);
        Paint p = new Paint();
        String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        p.setColor(Color.RED);
        p.setTextSize(60.0f);
        // The baseline sits at one tenth of the width and fourteen fifteenths of the height, using
        // integer division; a 1000x1500 image gets x 100 and y 1400.
        canvasTemp.drawText(timeStr, w * 1 / 10, h * 14 / 15, p);
        canvasTemp.save();
        canvasTemp.restore();
        return pic;
    }

    /**
     * Writes the bitmap as JPEG at quality 100, replacing any file at that name. On IOException
     * the stack trace is printed and the File is still returned.
     */
    public static File saveBitmap(Bitmap bm, String fileName) {
        File file = new File(fileName);

        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException ignored) {
                }
            }
        }

        return file;
    }

    public static void clearCacheImages() {
        // Deletes only the files that TempFileFilter accepts in the app's external cache
        // directory.
        File[] files = PropertyApplication.getContext().getExternalCacheDir()
                .listFiles(new TempFileFilter());
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * 裁剪头像
     */
    public static void startCrop(Uri sourceUri, Activity activity) {
        /**
         * 每次裁剪图片之前先清空缓存图片文件
         */
        clearCacheImages();

        UCrop.Options options = new UCrop.Options();
        // The output is named uCrop_ plus the current yyyyMMddHHmmss time and .jpg, so each crop
        // gets a new file in the cache directory.
        UCrop cropper = UCrop.of(sourceUri,
                Uri.fromFile(new File(PropertyApplication.getContext().getExternalCacheDir(),
                        "uCrop_" + DateUtils.formatCurrent("yyyyMMddHHmmss") + ".jpg")));

        // The fixed 1:1 ratio, with the circular dimmed layer and no grid or frame, shows the user
        // a round avatar window.
        cropper.withAspectRatio(1.0f, 1.0f);
        options.setAllowedGestures(3, 0, 3);
        options.setToolbarTitle(PropertyApplication.getContext().getResources().getString(R.string.crop_bar_title));
        options.setCropGridStrokeWidth(2);
        options.setCropFrameStrokeWidth(10);
        // Zoom is capped at three times the starting scale.
        options.setMaxScaleMultiplier(3.0f);
        options.setCircleDimmedLayer(true);
        options.setShowCropGrid(false);
        options.setShowCropFrame(false);
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        options.setToolbarColor(Color.parseColor("#000000"));
        options.setStatusBarColor(Color.parseColor("#000000"));
        options.setCropGridColor(Color.parseColor("#ffffff"));
        options.setCropFrameColor(Color.parseColor("#ffffff"));
        cropper.withOptions(options);
        // The cropped image comes back to the activity's onActivityResult.
        cropper.start(activity);
    }

    public static PhotoCallback getCallback() {
        return callback;
    }
}
