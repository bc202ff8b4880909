/*
 * Stand-in for Luban (top.zibin.luban.Luban) and its Builder, under the obfuscated names the app's
 * files use: h_2.c(context) = with; h_2.a_2 = Builder with a(File) = load, a(int) = ignoreBy (KB),
 * b(String) = setTargetDir, a(i_2) = setCompressListener, b() = launch, a(String) = get(path).
 * A file no larger than ignoreBy KB is returned as it is; a larger one is decoded subsampled
 * (BitmapFactory inSampleSize, longest side at most 1280 px), turned upright by its EXIF
 * orientation and written as JPEG (quality 60) to a new file in the target directory (default: the
 * cache's luban_disk_cache), named as Luban names it: time, random number, the source's image type
 * (".jpeg" for a JPEG). launch() works on a background thread and reports on the main thread.
 */
package l.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Compresses images through a builder: c(context) makes an a_2 that collects the files, the size
 * limit, the target directory and the listener, and b() then runs compress for each file on one
 * single-thread executor shared by all builders, so the compressions of every launch run one at a
 * time. For each file, b() first posts the listener's start call to the main thread, then queues
 * the work, whose file or error is posted back to the main thread afterwards. a(String) runs the
 * same compress on the calling thread and throws its IOException instead of reporting it.
 */
public class h_2 {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Random RANDOM = new Random();

    private h_2() {
    }

    public static a_2 c(Context context) {
        return new a_2(context);
    }

    public static class a_2 {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private i_2 listener;

        a_2(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public a_2 a(File file) {
            files.add(file);
            return this;
        }

        public a_2 a(int kb) {
            ignoreKb = kb;
            return this;
        }

        public a_2 b(String dir) {
            targetDir = dir;
            return this;
        }

        public a_2 a(i_2 listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses the loaded files one by one off the main thread, reporting each. */
        public void b() {
            final Handler main = new Handler(Looper.getMainLooper());
            for (final File file : files) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.a();
                        }
                    }
                });
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        File result = null;
                        Throwable error = null;
                        try {
                            result = compress(file);
                        } catch (IOException | RuntimeException e) {
                            error = e;
                        }
                        final File done = result;
                        final Throwable failure = error;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener == null) {
                                    return;
                                }
                                if (failure != null) {
                                    listener.onError(failure);
                                } else {
                                    listener.a(done);
                                }
                            }
                        });
                    }
                });
            }
        }

        /** Compresses the file at path on the calling thread. */
        public File a(String path) throws IOException {
            return compress(new File(path));
        }

        private File compress(File source) throws IOException {
            if (!source.isFile()) {
                throw new IOException("no such file: " + source);
            }
            if (source.length() <= ignoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = new FileInputStream(source)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + source);
            }
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = new FileInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("cannot decode " + source);
            }
            int degrees = degrees(source);
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot make " + dir);
            }
            String suffix = options.outMimeType == null ? ".jpg" : "." + options.outMimeType.substring("image/".length());
            File target = new File(dir, System.currentTimeMillis() + "" + RANDOM.nextInt(1000) + suffix);
            try (OutputStream out = new FileOutputStream(target)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                    throw new IOException("cannot write " + target);
                }
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        private static int degrees(File file) {
            try (InputStream in = new FileInputStream(file)) {
                ExifInterface exif = Build.VERSION.SDK_INT >= 24 ? new ExifInterface(in) : new ExifInterface(file.getPath());
                switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }
}
