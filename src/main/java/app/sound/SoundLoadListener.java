/*
 * Generic SoundPool load callback: it logs the result and marks the manager loaded without playing
 * anything.
 */
package app.sound;

import android.media.SoundPool;
import android.util.Log;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final BadgeManager manager;

    public SoundLoadListener(BadgeManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        Log.i(BadgeManager.getTag(), "onLoadComplete " + sampleId + "staus " + status);
        // Set for every status value, so a failed load also counts as loaded.
        BadgeManager.setLoaded(manager, true);
    }
}
