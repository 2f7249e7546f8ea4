/*
 * Restart callback for two components, chosen by variant: 0 draws VaultComponents.ClickableContent
 * with the argument as its click action, and any other value draws VaultComponents.SectionHeader
 * with the argument as its title. The second invoke argument is not read, and the stored changed
 * mask gets its lowest bit set before it is passed on.
 */
package app.ui2;

import core.Unit;
import functions.Action0;
import functions.Action2;
import state.Composer;
import state.ComposerFunctions;

public final class ArgsCallback implements u6.Function2 {
    public final int variant;
    public final Object argument;
    public final int changed;

    /**
     * Parameters come in the order changed, variant, argument; the argument's runtime type must
     * match the variant, or the cast in invoke fails.
     */
    public ArgsCallback(int changed, int variant, Object argument) {
        this.variant = variant;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Action0 onClick = (Action0) this.argument;
                    Composer composer = (Composer) obj;
                    VaultComponents.ClickableContent(onClick, composer, ComposerFunctions.updateChangedFlags(changed | 1));
                    break;
                }
            default:
                {
                    String title = (String) this.argument;
                    Composer composer = (Composer) obj;
                    VaultComponents.SectionHeader(title, composer, ComposerFunctions.updateChangedFlags(changed | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
