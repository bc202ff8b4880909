package com.telvozo.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import app.util.AppLog;
import app.widget.ChronometerHandler;

import java.util.Formatter;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Count-up timer text view. The shown value is elapsed realtime since base, in whole seconds.
 */
public class MyChronometer extends TextView {
    public final String tag = getClass().getSimpleName();

    public boolean formatLogged;

    /**
     * A callback that notifies when the chronometer dispatches a tick.
     */
    public interface OnChronometerTickListener {

        /**
         * Notification that the chronometer has changed.
         */
        void onChronometerTick(MyChronometer chronometer);

    }

    public long base;
    public boolean visible;
    public boolean started;
    public boolean running;
    public String format;
    public OnChronometerTickListener tickListener;
    public StringBuilder timeBuilder;
    public StringBuilder formatBuilder;
    public Formatter formatter;
    public Locale locale;
    public Object[] formatArgs = new Object[1];
    public Handler handler = new ChronometerHandler(MyChronometer.this);


    /**
     * Initialize this MyChronometer view.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public MyChronometer(Context context) {
        this(context, null, 0);
    }

    /**
     * Initialize with standard view layout information.
     * Sets the base to the current time.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public MyChronometer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Initialize with standard view layout information and style.
     * Sets the base to the current time.
     *
     * @param context  The Context the view is running in, through which it can
     *                 access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style
     *                 will be applied (beyond what is included in the theme). This may either
     *                 be an attribute resource, whose value will be retrieved from the current
     *                 theme, or an explicit style resource.
     */
    public MyChronometer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reused by DateUtils.formatElapsedTime on every update. 8 chars fit "H:MM:SS".
        timeBuilder = new StringBuilder(8);
        // Base becomes now, so the view starts at "00:00".
        resetBase();
    }

    /**
     * Stops counting up. This does not affect the base as set from
     * {@link #setBase}, just the view display.
     * <p>
     * This stops the messages to the handler.
     */
    public void stop() {
        setStarted(false);
    }

    /**
     * Set the time that the count-up timer is in reference to.
     *
     * @param base Use the {@link SystemClock#elapsedRealtime} time base.
     */
    public void setBase(long base) {
        this.base = base;
        // The listener runs before the text is refreshed, so it sees the new base with the
        // previous text.
        dispatchChronometerTick();
        updateText(SystemClock.elapsedRealtime());
    }

    /**
     * Return the base time as set through {@link #setBase}.
     *
     * @return The base set.
     */
    public long getBase() {
        return base;
    }

    /**
     * Sets the format string used for display.  The Chronometer will display
     * this string, with the first "%s" replaced by the current timer value
     * in "MM:SS" or "H:MM:SS" form.
     * <p>
     * If the format string is null, or if you never call setFormat(), the
     * Chronometer will simply display the timer value in "MM:SS" or "H:MM:SS"
     * form.
     *
     * @param format the format string.
     */
    public void setFormat(String format) {
        this.format = format;
        // formatBuilder is created only here, so the format must be set through this method. Once
        // created, the builder is kept for later formats.
        if (format != null && formatBuilder == null) {
            formatBuilder = new StringBuilder(format.length() * 2);
        }
    }

    /**
     * Returns the current format string as set through {@link #setFormat}.
     *
     * @return The current format string.
     */
    public String getFormat() {
        return format;
    }

    /**
     * Sets the listener to be called when the MyChronometer changes.
     *
     * @param listener The listener.
     */
    public void setOnChronometerTickListener(OnChronometerTickListener listener) {
        tickListener = listener;
    }

    /**
     * @return The listener (may be null) that is listening for chronometer change
     * events.
     */
    public OnChronometerTickListener getOnChronometerTickListener() {
        return tickListener;
    }

    /**
     * Set the started status.
     *
     * @param started whether the chronometer should run
     */
    public void setStarted(boolean started) {
        this.started = started;
        updateRunning();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        visible = false;
        updateRunning();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        updateRunning();
    }

    /**
     * Update MyChronometer text.
     */
    public final synchronized void updateText(long now) {
        // Milliseconds are truncated to whole seconds. Base 10000 and now 75500 give 65 s, shown
        // as "01:05".
        long seconds = now - base;
        seconds /= 1000;
        String text = DateUtils.formatElapsedTime(timeBuilder, seconds);

        if (format != null) {
            Locale loc = Locale.getDefault();
            // A Formatter keeps the locale it was built with, so it is rebuilt when the default
            // locale changes.
            if (formatter == null || !loc.equals(locale)) {
                locale = loc;
                formatter = new Formatter(formatBuilder, loc);
            }
            formatBuilder.setLength(0);
            formatArgs[0] = text;
            try {
                formatter.format(format, formatArgs);
                text = formatBuilder.toString();
            } catch (IllegalFormatException ex) {
                // On a bad format the plain time stays as the text, and the warning is logged only
                // once per view.
                if (!formatLogged) {
                    AppLog.warn(tag, "Illegal format string: " + format);
                    formatLogged = true;
                }
            }
        }
        setText(text);
    }

    public final void updateRunning() {
        // Running follows only started, and the body acts only on a change, so a repeated
        // setStarted(true) queues no second tick message.
        boolean running = started;
        if (running != this.running) {
            if (running) {
                // Shows the value and notifies right away, then posts the first tick 1000 ms
                // later.
                updateText(SystemClock.elapsedRealtime());
                dispatchChronometerTick();
                // 2: tick message
                handler.sendMessageDelayed(Message.obtain(handler, 2), 1000);
            } else {
                // Must use the same message code 2 as the post above.
                handler.removeMessages(2);
            }
            this.running = running;
        }
    }

    public static void updateElapsed(MyChronometer chronometer, long elapsed){
        // elapsed is used as "now", so it must be a SystemClock.elapsedRealtime reading, not a
        // duration.
        chronometer.updateText(elapsed);
    }

    public static boolean isRunning(MyChronometer chronometer){
        return chronometer.running;
    }

    public void dispatchChronometerTick() {
        if (tickListener != null) {
            tickListener.onChronometerTick(this);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(MyChronometer.class.getName());
    }

    @Override
    @SuppressLint("NewApi")
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(MyChronometer.class.getName());
    }

    public final void resetBase() {
        base = SystemClock.elapsedRealtime();
        updateText(base);
    }

}
