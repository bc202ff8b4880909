/*
 * Runnable that resets the gallery it was given, through the static EcoGallery.reset call.
 */
package app.gallery.callback;

import com.telvozo.core.widget.TempScrollView.base.EcoGallery;

public class GalleryResetTask implements Runnable {

    public final EcoGallery gallery;
    public GalleryResetTask(EcoGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void run() {
        EcoGallery.reset(gallery);
    }
}
