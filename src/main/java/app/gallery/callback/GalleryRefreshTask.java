/*
 * Runnable that clears the gallery's suppress-selection-changed flag and only then calls
 * selectionChanged on that same gallery.
 */
package app.gallery.callback;

import com.telvozo.core.widget.TempScrollView.base.EcoGallery;

public class GalleryRefreshTask implements Runnable {

    public final EcoGallery gallery;
    public GalleryRefreshTask(EcoGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void run() {
        EcoGallery.setSuppressSelectionChanged(gallery, false);
        gallery.selectionChanged();
    }
}
