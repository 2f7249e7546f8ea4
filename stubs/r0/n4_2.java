package r0;

import androidx.compose.material3.SnackbarResult;
import androidx.compose.material3.SnackbarVisuals;
import kotlinx.coroutines.CancellableContinuation;

/** SnackbarHostState.SnackbarDataImpl (R8 name; the app inlines the host): visuals a, the waiting caller b; a = dismiss. */
public final class n4_2 {
    public final SnackbarVisuals a;
    public final CancellableContinuation b;

    public n4_2(SnackbarVisuals a, CancellableContinuation b) {
        this.a = a;
        this.b = b;
    }

    public void a() {
        if (b.isActive()) b.resumeWith(SnackbarResult.Dismissed);
    }
}
