package app.ui2;

import core.Unit;
import functions.Action2;
import state.Composer;
import state.ComposerFunctions;

/**
 * Restart body for LoadingIndicator (VaultComponents.PasskeyBanner). It replays the call with
 * the size, flags and defaults captured from the original caller.
 */
public final class SpacedIconContent implements u6.Function2 {
    public final float size;
    public final int changed;
    public final int defaults;

    public SpacedIconContent(float size, int changed, int defaults) {
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming change bits are ignored. The stored flags are reused with bit 1 forced on.
        int flags = ComposerFunctions.updateChangedFlags(changed | 1);
        VaultComponents.PasskeyBanner(size, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
