package app.input;

import android.os.CancellationSignal;

/** Throws on every cancellation request. */
public final class ThrowingCancelListener implements CancellationSignal.OnCancelListener {
    @Override
    public final void onCancel() {
        // throw null raises a NullPointerException on every cancellation.
        throw null;
    }
}
