package r0;

import androidx.compose.material3.SnackbarResult;
import androidx.compose.material3.SnackbarVisuals;
import kotlinx.coroutines.CancellableContinuation;

/** SnackbarHostState.SnackbarDataImpl (the app inlines the host): the root of its names (r0.n4_2 last); visuals a, the waiting caller b; a() = dismiss. */
public class VaultState {
    public final SnackbarVisuals a;
    public final CancellableContinuation b;

    public VaultState(SnackbarVisuals a, CancellableContinuation b) {
        this.a = a;
        this.b = b;
    }

    public void a() {
        if (b.isActive()) b.resumeWith(SnackbarResult.Dismissed);
    }
}
