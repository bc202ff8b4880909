/*
 * Shows short or long toasts from string resources or plain strings, all through one shared,
 * centered Toast. Calls on the main thread update and show that toast directly. Calls from other
 * threads are wrapped in a ToastRunnable and posted to the main thread, which works on the same
 * toast through getToast and setToast.
 */
package app.util;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 显示Toast
 */

public class ToastUtils {

    /**
     * One instance is reused, so a new message replaces the text of a toast that is already
     * showing instead of queuing another.
     */
    public static Toast toast = null;

    public static void showShortRes(Context context, int res) {
        showInternal(context, context.getString(res), Toast.LENGTH_SHORT);
    }

    public static void showLongRes(Context context, int res) {
        showInternal(context, context.getString(res), Toast.LENGTH_LONG);
    }

    public static void showShort(Context context, String msg) {
        showInternal(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showInternal(Context context, String msg, int duration) {
        // Comparing loopers tells whether the current thread is the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The toast is created lazily with the context of the first call, and later calls
            // reuse it whatever context they pass.
            if (toast == null) {
                toast = Toast.makeText(context, "", duration);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.setDuration(duration);
            toast.setText(msg);
            try {
                toast.show();
            } catch (Exception e) {
                AppLog.debug("ToastUtil", "showToast exception : " + e.getMessage());
            }
        } else {
            // Not on the main thread: hand the toast over to the main thread
            MainThreadExecutor.getInstance().execute(new ToastRunnable(context, duration, msg));
        }
    }

    public static Toast setToast(Toast toast) {
        ToastUtils.toast = toast;
        return toast;
    }

    public static Toast getToast() {
        return toast;
    }
}
