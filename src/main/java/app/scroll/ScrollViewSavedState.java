/*
 * Saved view state that adds a single scroll position to the superclass's saved state, so it can
 * be written to a Parcel.
 */
package app.scroll;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import h.SavedStateCreator;

public final class ScrollViewSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ScrollViewSavedState> CREATOR = new SavedStateCreator(3);
    public int scrollPosition;

    public ScrollViewSavedState(Parcel source) {
        super(source);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollView.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " scrollPosition=" + this.scrollPosition + "}";
    }

    @Override
    public final void writeToParcel(Parcel out, int desiredVersion) {
        super.writeToParcel(out, desiredVersion);
        // The position is written after the superclass's data, so any reader must first consume
        // the super state and then read this int.
        out.writeInt(this.scrollPosition);
    }

    public ScrollViewSavedState(Parcelable superState) {
        super(superState);
    }
}
