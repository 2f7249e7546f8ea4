/*
 * Replays a deleted-item card call using the title, message, note, content, enabled state and
 * confirm and dismiss callbacks captured at construction. On each invocation it discards the
 * incoming changed value and forwards everything to the card.
 */
package app.ui2;

import app.collections.ComposableLambda;
import core.Unit;
import functions.Action0;
import functions.Action2;
import state.Composer;
import state.ComposerFunctions;

public final class FieldsContent implements u6.Function2 {
    public final String title;
    public final String message;
    public final String note;
    public final c1.a_2 content;
    public final boolean enabled;
    public final Action0 onConfirm;
    public final Action0 onDismiss;

    public FieldsContent(String title, String message, String note, c1.a_2 content, boolean enabled,
            Action0 onConfirm, Action0 onDismiss, int flags) {
        this.title = title;
        this.message = message;
        this.note = note;
        this.content = content;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed to the card come from the constant 3073, not from changedArg, so every
        // replay hands the card the same flag set.
        int flags = ComposerFunctions.updateChangedFlags(3073);
        FileScreensKt.deletedItemCard(title, message, note, content, enabled, (u6.a_2) this.onConfirm, (u6.a_2) onDismiss, u0.o_2.of(composer), flags);
        return Unit.INSTANCE;
    }
}
