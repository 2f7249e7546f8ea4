/*
 * Holds every argument of one OutlinedField call and replays that call when it is invoked with a
 * composer, so the field can be composed again with the same inputs. Both mode branches make the
 * same call.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecoveryCodeContent implements u6.Function2 {
    public final int mode;
    public final String value;
    public final String label;
    public final String placeholder;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final g1.o_2 modifier;
    public final String supportingText;
    public final boolean singleLine;
    public final float size;
    public final int maxLines;
    public final u2.i0_2 options;
    public final o2.j0_2 fontFamily;
    public final boolean readOnly;
    /**
     * Change mask of the original call; invoke sets its lowest bit before passing it on.
     */
    public final int changed;
    /**
     * Passed through to OutlinedField unchanged as its last argument.
     */
    public final int defaults;

    /**
     * mode is read only by invoke, and the other parameters are stored as given, with no null
     * checks.
     */
    public RecoveryCodeContent(String value, String label, String placeholder, Function1 onValueChange, boolean enabled, g1.o_2 modifier, String supportingText, boolean singleLine, float size, int maxLines, u2.i0_2 options, o2.j0_2 fontFamily, boolean readOnly, int changed, int defaults, int mode) {
        this.mode = mode;
        this.value = value;
        this.label = label;
        this.placeholder = placeholder;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.supportingText = supportingText;
        this.singleLine = singleLine;
        this.size = size;
        this.maxLines = maxLines;
        this.options = options;
        this.fontFamily = fontFamily;
        this.readOnly = readOnly;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        u0.o_2 composer = (u0.o_2) obj;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // changed | 1 forces bit 0 on, so 6 becomes 7 and 7 stays 7, before it goes
                // through u0.d_2.U; the cast to u6.c_2 throws ClassCastException if the stored
                // callback is not that type.
                VaultScreensKt.OutlinedField(this.value, this.label, this.placeholder, (u6.c_2) this.onValueChange, this.enabled, this.modifier, this.supportingText, this.singleLine, this.size, this.maxLines, this.options, this.fontFamily, this.readOnly, composer, u0.d_2.U(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                VaultScreensKt.OutlinedField(this.value, this.label, this.placeholder, (u6.c_2) this.onValueChange, this.enabled, this.modifier, this.supportingText, this.singleLine, this.size, this.maxLines, this.options, this.fontFamily, this.readOnly, composer, u0.d_2.U(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
