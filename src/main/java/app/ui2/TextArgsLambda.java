/*
 * Replays one of two calls with a captured label and click action: variant 0 calls
 * VaultComponents.LabeledButton, and any other value calls PasswordViews.showPasswordDialog. Both
 * use flags from updateChangedFlags(1).
 */
package app.ui2;

import core.Unit;
import functions.Action0;
import functions.Action2;
import state.Composer;
import state.ComposerFunctions;

public final class TextArgsLambda implements u6.Function2 {
    public final int variant;
    public final String $label;
    public final Action0 $onClick;

    /**
     * The third int is not stored, and the variant is the last parameter.
     */
    public TextArgsLambda(String str, Action0 action0, int i, int i2) {
        this.variant = i2;
        this.$label = str;
        this.$onClick = action0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                {
                    int $changed = ComposerFunctions.updateChangedFlags(1);
                    VaultComponents.LabeledButton(this.$label, this.$onClick, composer, $changed);
                    break;
                }
            default:
                {
                    int $changed2 = ComposerFunctions.updateChangedFlags(1);
                    PasswordViews.showPasswordDialog(this.$label, this.$onClick, composer, $changed2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
