package base.kit.app.widget;

import com.telvozo.core.widget.CountdownTimer;
import com.telvozo.core.widget.MyChronometer;

/**
 * Drives CountdownTimer: each tick takes one second off the remaining time; at zero the timer
 * stops and its finish listener is told.
 */
public class TickListener implements MyChronometer.OnChronometerTickListener {
    public final CountdownTimer timer;

    public TickListener(CountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void onChronometerTick(MyChronometer chronometer) {
        if (CountdownTimer.readTime(timer) <= 0) {
            timer.stop();
            CountdownTimer.FinishListener finishListener = CountdownTimer.getFinishListener(timer);
            if (finishListener != null) {
                finishListener.onFinish();
            }
            return;
        }
        CountdownTimer.decrementTime(timer);
        timer.updateDisplay();
    }
}
