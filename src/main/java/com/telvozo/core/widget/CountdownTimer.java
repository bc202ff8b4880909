/*
 * A chronometer that counts down whole seconds held in time and shows them as text like "30s".
 * Both constructors install a TickListener built from this timer. The static readTime,
 * decrementTime and getFinishListener give access to this timer's count and finish callback.
 * updateDisplay writes the text and then notifies updateListener with the same value.
 */
package com.telvozo.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import base.kit.app.widget.TickListener;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 倒计时控件
 */
public class CountdownTimer extends MyChronometer {
    public long time;
    public FinishListener finishListener;
    public TimeUpdateListener updateListener;

    /**
     * Field initializers run before the constructor body, so this is non-null when the
     * constructors register it.
     */
    public MyChronometer.OnChronometerTickListener tickListener2 = new TickListener(this);

    public SimpleDateFormat formatter2 = new SimpleDateFormat("mm:ss", Locale.getDefault());

    /**
     * 更新界面
     */
    public void updateDisplay() {
        // Shows the raw seconds count, for example time 45 shows "45s".
        setText(time+"s");
        // The listener is read once into a local, so it cannot become null between the check and
        // the call.
        TimeUpdateListener updateListener = this.updateListener;
        if (updateListener != null) {
            updateListener.onTimeUpdate(time);
        }
    }

    public CountdownTimer(Context context) {
        super(context);
        setOnChronometerTickListener(tickListener2);
    }

    public CountdownTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnChronometerTickListener(tickListener2);
    }

    public long getTime() {
        return time;
    }

    /**
     * 获取剩余时长
     */
    public static long readTime(CountdownTimer timer) {
        return timer.time;
    }

    /**
     * 剩余时长减一，返回减之前的值
     */
    public static long decrementTime(CountdownTimer timer) {
        // Post-decrement: if time is 5, this returns 5 and leaves the field at 4.
        return timer.time--;
    }

    public static FinishListener getFinishListener(CountdownTimer timer) {
        return timer.finishListener;
    }

    public void setListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setOnTimeUpdatingListener(TimeUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * 设置计时时间
     *
     * @param time 时长
     */
    public void setTime(long time) {
        // The text is not refreshed here; updateDisplay does that.
        this.time = time;
    }

    public interface FinishListener {
        void onFinish();
    }

    public interface TimeUpdateListener {
        void onTimeUpdate(long time);
    }
}
