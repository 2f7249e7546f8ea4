// The Parcelable.Creator of NestedScrollView's SavedState (R8-merged, kind 3 only): the state is
// made by its Parcel constructor and then reads its scroll position.
package h;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

@SuppressWarnings("rawtypes")
public final class SavedStateCreator implements Parcelable.Creator {
    public SavedStateCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        try {
            Object state = Class.forName("app.scroll.ScrollViewSavedState").getConstructor(Parcel.class).newInstance(in);
            state.getClass().getField("scrollPosition").setInt(state, in.readInt());
            return state;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new View.BaseSavedState[size];
    }
}
