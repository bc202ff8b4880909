package app.module.core.scan.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scan screen after five minutes without a decode, so the camera does not run on
 * forever. Each decode starts the five minutes again; a paused screen does not count.
 */
public class InactivityTimer {
    public static final long INACTIVITY_DELAY_MILLIS = 5 * 60 * 1000L;

    public final Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable finishTask;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        this.finishTask = new FinishTask(activity);
        onActivity();
    }

    public void onActivity() {
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MILLIS);
    }

    public void onPause() {
        handler.removeCallbacks(finishTask);
    }

    public void onResume() {
        onActivity();
    }

    public void shutdown() {
        handler.removeCallbacks(finishTask);
    }

    private static class FinishTask implements Runnable {
        private final Activity activity;

        FinishTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.finish();
        }
    }
}
