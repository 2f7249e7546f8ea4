package app.ui2;

import core.Unit;
import functions.Action0;
import functions.Action2;
import state.Composer;
import state.ComposerFunctions;

/**
 * DiscardChangesDialog's restart lambda: VaultScreens.DiscardChangesDialog builds it to draw the
 * dialog again with the captured values. The second invoke argument is not read.
 */
public final class ContentForwarder implements u6.Function2 {
    public final boolean enabled;
    public final String label;
    public final String hint;
    public final boolean isChecked;
    public final Action0 onChange;
    public final Action0 onClick;

    public ContentForwarder(boolean z, String str, String str2, boolean z2, Action0 action0, Action0 action02, int $changed) {
        this.enabled = z;
        this.label = str;
        this.hint = str2;
        this.isChecked = z2;
        this.onChange = action0;
        this.onClick = action02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags are derived from the constant 1 on every call.
        int $changed = ComposerFunctions.updateChangedFlags(1);
        VaultScreens.DiscardChangesDialog(this.enabled, this.label, this.hint, this.isChecked, (u6.a_2) this.onChange, (u6.a_2) this.onClick, u0.o_2.of(composer), $changed);
        return Unit.INSTANCE;
    }
}
