/*
 * Holds the arguments of one FileScreensKt.labeledTextField call and replays that call as
 * composable content. invoke casts its first argument to Composer, ignores the Integer it is
 * given, and passes the stored fields on.
 */
package app.ui2;

import core.Unit;
import functions.Action1;
import functions.Action2;
import state.Composer;
import state.ComposerFunctions;

public final class ChipContentLambda implements u6.Function2 {
    public final String label;
    public final String text;
    public final String supportingText;
    public final Action1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final int flags;

    public ChipContentLambda(String label, String text, String supportingText, Action1 onValueChange, boolean enabled, boolean readOnly, boolean singleLine, int flags) {
        this.label = label;
        this.text = text;
        this.supportingText = supportingText;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored mask before updateChangedFlags. The skip tests in ChipsKt
        // require bit 0 to be clear, so the replayed call is not skipped on the stored bits alone.
        int iUpdateChangedFlags = ComposerFunctions.updateChangedFlags(this.flags | 1);
        FileScreensKt.labeledTextField(this.label, this.text, this.supportingText, (u6.c_2) this.onValueChange, this.enabled, this.readOnly, this.singleLine, u0.o_2.of(composer), iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
