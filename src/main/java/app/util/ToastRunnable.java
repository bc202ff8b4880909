/*
 * Shows a message through the single toast shared in ToastUtils. ToastUtils posts it to the main
 * thread when it is called from another thread. It creates the shared, centered toast on first
 * use; after that it updates the toast's duration and text before showing it.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final int duration;

    public ToastRunnable(Context context, int duration, String message) {
        this.context = context;
        this.duration = duration;
        this.message = message;
    }

    @Override
    public void run() {
        if (ToastUtils.getToast() == null) {
            // The toast is created with empty text; the message is set below, as in
            // ToastUtils.showInternal.
            ToastUtils.setToast(Toast.makeText(context, "", duration));
            ToastUtils.getToast().setGravity(Gravity.CENTER, 0, 0);
        }
        ToastUtils.getToast().setDuration(duration);
        ToastUtils.getToast().setText(message);
        // Exceptions from show are logged at debug level and not rethrown.
        try {
            ToastUtils.getToast().show();
        } catch (Exception e) {
            AppLog.debug("ToastUtil", "showToast exception : " + e.getMessage());
        }
    }
}
