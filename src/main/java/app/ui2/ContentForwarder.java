/*
 * Holds six values from one DiscardChangesDialog call and replays them on each invoke. Each replay
 * casts the first argument to Composer, wraps it with u0.o_2.of and passes freshly computed
 * changed flags.
 */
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
    public final boolean visible;
    public final String name;
    public final String error;
    public final boolean busy;
    public final Action0 onKeepEditing;
    public final Action0 onDiscard;

    /**
     * The $changed argument is not stored, so every replay uses updateChangedFlags(1) whatever
     * mask the caller had.
     */
    public ContentForwarder(boolean visible, String name, String error, boolean busy, Action0 onKeepEditing, Action0 onDiscard, int $changed) {
        this.visible = visible;
        this.name = name;
        this.error = error;
        this.busy = busy;
        this.onKeepEditing = onKeepEditing;
        this.onDiscard = onDiscard;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $changed = ComposerFunctions.updateChangedFlags(1);
        // Both Action0 callbacks are cast to u6.a_2, so the objects passed in must also implement
        // that type.
        VaultScreens.DiscardChangesDialog(this.visible, this.name, this.error, this.busy, (u6.a_2) this.onKeepEditing, (u6.a_2) this.onDiscard, u0.o_2.of(composer), $changed);
        return Unit.INSTANCE;
    }
}
