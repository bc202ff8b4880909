/*
 * Owns one ToneGenerator for a scan screen: the constructor calls updatePrefs, which creates or
 * releases it, playBeepSoundAndVibrate uses whatever generator exists, and close frees it. All
 * three are synchronized on the instance, so a beep and a release cannot interleave. shake is read
 * at every beep, but playBeep only matters at the next updatePrefs.
 */
package app.module.core.scan.android;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Beeps and vibrates when a code has been read. The beep sounds only when the ringer is in normal
 * mode.
 */
public class BeepManager {
    private static final int BEEP_MILLIS = 150;
    private static final long VIBRATE_MILLIS = 200L;

    public final Activity activity;
    public ToneGenerator toneGenerator;
    public boolean playBeep = true;
    public boolean shake = true;

    public BeepManager(Activity activity) {
        this.activity = activity;
        updatePrefs();
    }

    /**
     * Does not call updatePrefs, so a generator already made keeps beeping until updatePrefs or
     * close runs.
     */
    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    /**
     * Prepares the tone when beeping is wanted and the ringer allows it.
     */
    public synchronized void updatePrefs() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // getSystemService may return null; then, or in silent or vibrate mode, there is no beep.
        boolean beep = playBeep && audioManager != null
                && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        // A second call with beeping allowed keeps the existing generator instead of making
        // another.
        if (beep && toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        } else if (!beep) {
            // Releasing here makes playBeepSoundAndVibrate skip the tone.
            close();
        }
    }

    public synchronized void playBeepSoundAndVibrate() {
        if (toneGenerator != null) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MILLIS);
        }
        // Vibration does not depend on the ringer mode, only on shake.
        if (shake) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_MILLIS);
            }
        }
    }

    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            // Nulled so close can run twice and a later updatePrefs builds a fresh generator.
            toneGenerator = null;
        }
    }
}
