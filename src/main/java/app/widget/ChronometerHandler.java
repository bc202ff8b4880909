package app.widget;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.telvozo.core.widget.MyChronometer;

/**
 * Tick loop of MyChronometer: while it runs, each message 2 refreshes the text, notifies the tick
 * listener and queues the next tick one second later.
 */
public class ChronometerHandler extends Handler {
    public final MyChronometer chronometer;

    public ChronometerHandler(MyChronometer chronometer) {
        this.chronometer = chronometer;
    }

    @Override
    public void handleMessage(Message msg) {
        if (MyChronometer.isRunning(chronometer)) {
            MyChronometer.updateElapsed(chronometer, SystemClock.elapsedRealtime());
            chronometer.dispatchChronometerTick();
            sendMessageDelayed(Message.obtain(this, 2), 1000);
        }
    }
}
