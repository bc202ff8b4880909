package com.telvozo.core.widget.TempScrollView.base;

import android.content.Context;
import android.util.AttributeSet;

import app.gallery.callback.GalleryRefreshTask;
import app.gallery.callback.GalleryResetTask;

/**
 * Gallery row: the item view at the selected position is marked selected. setSelection marks it
 * after the pending layout (GalleryRefreshTask); a new set of items starts again at the first
 * (GalleryResetTask).
 */
public class EcoGallery extends EcoGalleryAbsSpinner {

    public boolean suppressSelectionChanged;

    public EcoGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelection(int position) {
        selectedPosition = position;
        suppressSelectionChanged = true;
        post(new GalleryRefreshTask(this));
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        post(new GalleryResetTask(this));
    }

    public void selectionChanged() {
        if (suppressSelectionChanged) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == selectedPosition);
        }
    }

    public static void reset(EcoGallery gallery) {
        gallery.selectedPosition = 0;
        gallery.scrollTo(0, 0);
        gallery.selectionChanged();
    }

    public static void setSuppressSelectionChanged(EcoGallery gallery, boolean suppress) {
        gallery.suppressSelectionChanged = suppress;
    }
}
