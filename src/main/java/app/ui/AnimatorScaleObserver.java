/*
 * Keeps a Compose state in step with whether the animation scale reads as zero, re-reading it each
 * time the observer is notified of a change.
 */
package app.ui;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import androidx.compose.runtime.MutableState;
import app.text.VaultUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorScaleObserver extends ContentObserver {
    public final Context context;
    public final MutableState state;

    public AnimatorScaleObserver(Context context, MutableState state, Handler handler) {
        super(handler);
        this.context = context;
        this.state = state;
    }

    @Override
    public final void onChange(boolean self) {
        // The self flag is ignored, so every notification triggers a fresh read on the thread of
        // the handler given to the constructor.
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        Boolean isZero = VaultUtilsKt.animationScaleIsZero(context);

        this.state.setValue(isZero);
    }
}
