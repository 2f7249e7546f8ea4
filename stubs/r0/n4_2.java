package r0;

import androidx.compose.material3.SnackbarVisuals;
import kotlinx.coroutines.CancellableContinuation;

/** SnackbarHostState.SnackbarDataImpl (R8 name): a name of r0.VaultState. */
public final class n4_2 extends VaultState {
    public n4_2(SnackbarVisuals a, CancellableContinuation b) {
        super(a, b);
    }
}
