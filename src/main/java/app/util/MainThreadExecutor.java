package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs each task on the main thread, through a Handler on the main looper.
 */
public class MainThreadExecutor implements Executor {
    private static final MainThreadExecutor instance = new MainThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadExecutor getInstance() {
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
