package app.forms;

import app.ui2.VaultScreensKt;
import app.vault2.UiState;

/**
 * Restart lambda of VaultScreensKt.EmergencyKitSection: replays the call with the stored arguments and
 * the changed flags plus bit 1. The trailing int is not stored.
 */
public final class KitSectionRestart implements u6.e_2 {
    public final UiState state;
    public final u6.a_2 onCopy;
    public final u6.c_2 onChangeKit;
    public final u6.a_2 onBack;
    public final int changed;

    public KitSectionRestart(UiState state, u6.a_2 onCopy, u6.c_2 onChangeKit, u6.a_2 onBack, int changed, int i) {
        this.state = state;
        this.onCopy = onCopy;
        this.onChangeKit = onChangeKit;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        VaultScreensKt.EmergencyKitSection(state, onCopy, onChangeKit, onBack, (u0.o_2) composerArg,
                u0.d_2.U(changed | 1));
        return f6.p_2.a;
    }
}
