/*
 * Keeps one process-wide instance that owns a SoundPool, a loaded flag and a map from key 1 to the
 * pool's sound ID; the static helpers at the end let other code set the flag, read the map and
 * play through the pool.
 */
package app.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.telvozo.property.R;

import java.util.HashMap;

/**
 * 新消息提示音: loads R.raw.remind once (key 1 of the sound map) and plays it on each updateBadge.
 */
public class BadgeManager {
    private static final String TAG = "BadgeManager";
    private static BadgeManager instance;

    private final SoundPool soundPool;
    private final HashMap<Integer, Integer> soundMap = new HashMap<>();
    private boolean loaded;

    public static synchronized BadgeManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the lasting instance holds no activity.
            instance = new BadgeManager(context.getApplicationContext());
        }
        return instance;
    }

    private BadgeManager(Context context) {
        // One stream on the notification audio stream, so at most one prompt sounds at a time.
        soundPool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
        soundMap.put(1, soundPool.load(context, R.raw.remind, 1));
    }

    /**
     * Plays the sound now, or as soon as it has loaded.
     */
    public void updateBadge() {
        if (loaded) {
            playSound(this, soundMap.get(1), false);
        } else {
            soundPool.setOnLoadCompleteListener(new RingSoundLoadListener(this));
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static void setLoaded(BadgeManager manager, boolean loaded) {
        manager.loaded = loaded;
    }

    public static HashMap getSoundMap(BadgeManager manager) {
        return manager.soundMap;
    }

    public static void playSound(BadgeManager manager, int soundId, boolean loop) {
        // A loop of -1 repeats until stopped and 0 plays once; both volumes and the rate are 1,
        // priority 1.
        manager.soundPool.play(soundId, 1f, 1f, 1, loop ? -1 : 0, 1f);
    }
}
