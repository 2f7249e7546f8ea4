/*
 * Replays VaultUtils.strip with a captured modifier, two long values and a defaults mask. kind is
 * stored from the constructor, but both branches of invoke make the same call, so every kind
 * behaves alike.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import state.ComposerFunctions;
import app.runtime.UiComposer;
import app.vault.util.VaultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda implements u6.Function2 {

    public final int kind;

    public final Modifier modifier;

    public final long primary;

    public final long secondary;

    public final int defaults;

    /**
     * changed is not stored; the flags sent to strip are always updateChangedFlags(7).
     */
    public LayoutLambda(Modifier modifier, long primary, long secondary, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.primary = primary;
        this.secondary = secondary;
        // defaults goes to strip unchanged as its last argument, after the composer and the
        // converted flags.
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0: {
                // The second invoke argument must be an Integer, or the cast throws.
                UiComposer composer2 = (UiComposer) composer;
                ((Integer) obj).intValue();
                int iUpdateChangedFlags = ComposerFunctions.updateChangedFlags(7);
                VaultUtils.strip(this.modifier, this.primary, this.secondary, composer2, iUpdateChangedFlags, this.defaults);
                break;
            }
            default: {
                UiComposer composer3 = (UiComposer) composer;
                ((Integer) obj).intValue();
                int iUpdateChangedFlags2 = ComposerFunctions.updateChangedFlags(7);
                VaultUtils.strip(this.modifier, this.primary, this.secondary, composer3, iUpdateChangedFlags2, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
