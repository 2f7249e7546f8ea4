/*
 * Renders text in one of two ways. Kind 0 shows the text as an ActionButton.Label when enabled, or
 * as plain f5_2.b text when not. Any other kind passes the text as a c1.a_2 to r0.k1_2.a, together
 * with a style pair chosen by enabled. Both paths share the same skip test on the low two bits of
 * the second argument.
 */
package app.ui;

import r0.f5_2;
import r0.k5_2;

public final class TextLambda implements u6.e_2 {
    public final boolean enabled;
    /**
     * This field is a String for kind 0 and a c1.a_2 for every other kind; a mismatch fails at the
     * cast in f.
     */
    public final Object text;
    public final int kind;

    public TextLambda(int kind, Object text, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.text = text;
    }

    @Override
    public final Object f(Object captureComposer, Object flagsInt) {
        Object result;
        switch (this.kind) {
            case 0:
                u0.o_2 composer = (u0.o_2) captureComposer;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) flagsInt).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else if (this.enabled) {
                    // Each enabled-state branch opens with its own S key and closes with p(false),
                    // so the two paths stay separate and each stays matched.
                    composer.S(-1728564536);
                    ActionButton.Label((String) this.text, composer, 0);
                    composer.p(false);
                } else {
                    composer.S(-2045865100);
                    int newSoftWrap = 2;
                    int unsetSoftlyWrap = 1;
                    int imePad = 120830;
                    int gridUpdate = 0;
                    // The disabled text uses the locals above in three int slots, plus 3120 as the
                    // second-to-last argument; the enabled path skips all of these by delegating
                    // to ActionButton.Label.
                    f5_2.b((String) this.text, null, 0L, 0L, null, null, 0L, null, 0L, newSoftWrap, false, unsetSoftlyWrap, gridUpdate, null, composer, 0, 3120, imePad);
                    composer.p(false);
                }
                result = f6.p_2.a;
                break;
            default:
                u0.o_2 composer2 = (u0.o_2) captureComposer;
                if ((((Number) flagsInt).intValue() & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    // When enabled this picks AppTheme.secondaryTextStyles, otherwise
                    // primaryTextStyles. Both choices share AppTheme.defaultTypography and
                    // TypographyDefaults.defaultTypography.
                    r0.i0_2 stylePair = this.enabled ? AppTheme.secondaryTextStyles : AppTheme.primaryTextStyles;
                    k5_2 typography = TypographyDefaults.defaultTypography;
                    r0.k1_2.a(stylePair, AppTheme.defaultTypography, typography, (c1.a_2) this.text, composer2, 432);
                }
                result = f6.p_2.a;
                break;
        }
        return result;
    }
}
