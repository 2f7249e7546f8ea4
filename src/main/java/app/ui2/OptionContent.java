/*
 * Puts one of two composable calls behind a single Function2. The constructor used sets kind, and
 * f casts the stored contentSlot back to the matching function type. Kind 0 comes from the
 * constructor taking a Function3 and calls PassphraseChangeSection. Kind 1 comes from the one
 * taking a Function0 and calls CharsetCheckbox.
 */
package app.ui2;

import kotlin.Function;
import f6.Unit;
import u6.Function0;
import u6.Function2;
import u6.Function3;

public final class OptionContent implements Function2 {
    public final int kind;
    public final int padding;
    public final String label;
    public final boolean isChecked;
    public final boolean isLoading;
    /**
     * Typed as Function so that both constructors can store their different function types. The
     * kind set beside it decides which cast f applies.
     */
    public final Function contentSlot;

    public OptionContent(String label, boolean isChecked, boolean isLoading,
                         Function0 contentSlot, int padding) {
        this.kind = 1;
        this.label = label;
        this.isChecked = isChecked;
        this.isLoading = isLoading;
        this.contentSlot = contentSlot;
        this.padding = padding;
    }

    public OptionContent(boolean isChecked, boolean isLoading, String label, int padding, Function3 contentSlot, int i) {
        this.kind = 0;
        this.isChecked = isChecked;
        this.isLoading = isLoading;
        this.label = label;
        this.padding = padding;
        this.contentSlot = contentSlot;
    }

    @Override
    public Object f(Object composerArg, Object setter) {
        // Each constructor sets kind together with contentSlot, and both are final, so each
        // branch's cast matches the type stored.
        switch (this.kind) {
            case 0:
                Function3 value0 = (Function3) this.contentSlot;
                u0.o_2 composer = (u0.o_2) composerArg;
                int flags = u0.d_2.U(1);
                VaultScreensKt.PassphraseChangeSection(this.isChecked, this.isLoading, this.label, padding, (u6.f_2) value0, composer, flags);
                return Unit.a;
            default:
                Function0 value1 = (Function0) this.contentSlot;
                u0.o_2 outerComposer = (u0.o_2) composerArg;
                // padding is ORed with 1 before U, so padding 6 and padding 7 both give U(7). In
                // kind 0, padding goes in as a parameter and U gets 1.
                int dirty = u0.d_2.U(padding | 1);
                VaultScreensKt.CharsetCheckbox(this.label,isChecked, isLoading, (u6.a_2) value1, outerComposer, dirty);
                return Unit.a;
        }
    }
}
