/*
 * Keeps a horizontal row's selected position across state saving. onSaveInstanceState wraps the
 * parent's state in a SavedState and copies selectedPosition into it, and onRestoreInstanceState
 * unwraps it, restores the parent first, then takes the position back and requests a layout. The
 * parcel holds the parent's data first and the position after it.
 */
package com.telvozo.core.widget.TempScrollView.base;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.gallery.callback.GallerySavedStateCreator;

/**
 * Base of EcoGallery: a horizontal row of item views with one selected position, which is kept
 * across a configuration change (SavedState).
 */
public class EcoGalleryAbsSpinner extends LinearLayout {

    /**
     * Index of the selected child. EcoGallery compares each child's index with it to mark that
     * child selected.
     */
    public int selectedPosition;

    public EcoGalleryAbsSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.selectedPosition = selectedPosition;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state was produced by onSaveInstanceState above; any other Parcelable type
        // throws ClassCastException here.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        selectedPosition = savedState.selectedPosition;
        requestLayout();
    }

    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new GallerySavedStateCreator();

        public int selectedPosition;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in, ClassLoader loader) {
            super(in);
            // Read only after super(in) has consumed the parent's data, in the same order
            // writeToParcel wrote them.
            selectedPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(selectedPosition);
        }
    }
}
