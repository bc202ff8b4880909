/*
 * SoundPool load callback for the ring sound: it plays the sample once that sample has loaded,
 * then marks the manager loaded.
 */
package app.sound;

import android.media.SoundPool;
import android.util.Log;

import java.util.HashMap;

public class RingSoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final BadgeManager manager;

    public RingSoundLoadListener(BadgeManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        HashMap map = BadgeManager.getSoundMap(manager);
        Integer key = 1;
        // Play the ring sound as soon as its sample has finished loading
        if (sampleId == ((Integer) map.get(key)).intValue()) {
            BadgeManager.playSound(manager, ((Integer) BadgeManager.getSoundMap(manager).get(key)).intValue(), false);
        }
        Log.i(BadgeManager.getTag(), "playRingSound onLoadComplete " + sampleId + "staus " + status);
        // The loaded flag is set for any status, including a failed load.
        BadgeManager.setLoaded(manager, true);
    }
}
