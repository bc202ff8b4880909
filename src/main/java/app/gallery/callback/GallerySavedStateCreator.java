/*
 * Parcelable creator that rebuilds a gallery spinner SavedState from a Parcel, passing null as the
 * second constructor argument, and allocates arrays of the requested size.
 */
package app.gallery.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvozo.core.widget.TempScrollView.base.EcoGalleryAbsSpinner;

public final class GallerySavedStateCreator implements Parcelable.Creator<EcoGalleryAbsSpinner.SavedState> {
	@Override
	public EcoGalleryAbsSpinner.SavedState createFromParcel(Parcel in) {
		return new EcoGalleryAbsSpinner.SavedState(in, null);
	}

	@Override
	public EcoGalleryAbsSpinner.SavedState[] newArray(int size) {
		return new EcoGalleryAbsSpinner.SavedState[size];
	}
}
