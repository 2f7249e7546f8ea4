/*
 * Returns one of three collaborators of a MainActivity, picked by the kind fixed at construction:
 * 0 gives the value held by its lazily created store, 1 its default view model factory, and any
 * other kind its creation extras.
 */
package app.autofill;

import androidx.lifecycle.v0_2;

import functions.Action0;

import io.privitra.android.MainActivity;

import jvm.Lambda;

public final class ActivityAccessor extends Lambda implements u6.Function0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityAccessor(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (v0_2) activity.lazyStore.getValue();
            case 1:
                return activity.getDefaultFactory();
            default:
                return activity.getCreationExtras();
        }
    }
}
