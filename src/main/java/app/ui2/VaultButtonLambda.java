/*
 * A composable two-argument lambda that draws one of two action buttons from a shared UiState,
 * with the mode fixed by which constructor is used. Both modes skip when the low two bits of the
 * change argument equal 2 and the composer allows skipping. Otherwise they call
 * ActionButton.button with the click callback and an enabled state based on state.busy.
 */
package app.ui2;

import app.ui.ActionButton;
import app.vault2.UiState;
import base.Unit;
import functions.Action0;
import functions.Action2;
import state.Composer;

public final class VaultButtonLambda implements u6.Function2 {
    // 0 renders the "Continue" button, 1 the vault creation button
    public final int flags;
    public final Action0 onClick;
    public final UiState state;

    public VaultButtonLambda(Action0 onClick, UiState state) {
        this.flags = 0;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.flags) {
            case 0: {
                Composer $composer = (Composer) obj;
                // Masking with 3 and comparing to 2 means bit 0 is clear and bit 1 is set. For
                // example, 2 or 6 can skip, while 3 cannot.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if ($composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                boolean enabled = !this.state.busy;
                ActionButton.button(6, 20, null, "Continue", $composer, this.onClick, enabled, false);
                return Unit.INSTANCE;
            }
            default: {
                String label;
                Composer $composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if ($composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                boolean enabled = !this.state.busy;
                // While busy, the label switches to the key-derivation text, and the button is
                // disabled at the same time.
                label = this.state.busy ? "Deriving key…" : "Create vault";
                // The button is enabled only when the state is not busy and kitSaved is true;
                // busy=false with kitSaved=false still disables it.
                ActionButton.button(0, 20, null, label, $composer, this.onClick, enabled && this.state.kitSaved, false);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order is swapped from the other constructor, and only this order selects mode
     * 1.
     */
    public VaultButtonLambda(UiState state, Action0 onClick) {
        this.flags = 1;
        this.state = state;
        this.onClick = onClick;
    }
}
