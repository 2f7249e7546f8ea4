/*
 * Holds the arguments of one of two composable calls and replays that call when invoke receives a
 * composer. The constructor used fixes kind. The Modifier and Function3 constructor sets 0, which
 * calls ActionButton.render. The four-argument constructor sets 1, which calls UiComponents.Label
 * with two strings.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import state.ComposerFunctions;
import app.runtime.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionLambda4 implements u6.Function2 {

    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Kind 0 sets the lowest bit of this value before ComposerFunctions.updateChangedFlags. Kind 1
     * passes it untouched as Label's last argument and sends updateChangedFlags(1) as the flags
     * instead.
     */
    public final int changed;

    public ActionLambda4(Modifier modifier, Function3 content, int changed) {
        this.kind = 0;
        this.first = modifier;
        this.second = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                Function3 content = (Function3) this.second;
                // The second invoke argument must be an Integer, or the cast throws.
                UiComposer composer2 = (UiComposer) composer;
                ((Integer) obj).intValue();
                ActionButton.render(modifier, content, composer2, ComposerFunctions.updateChangedFlags(this.changed | 1));
                break;
            }
            default: {
                String str = (String) this.first;
                String str2 = (String) this.second;
                UiComposer composer3 = (UiComposer) composer;
                ((Integer) obj).intValue();
                UiComponents.Label(str, str2, composer3, ComposerFunctions.updateChangedFlags(1), this.changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 1 whatever tag holds; only changed and the two strings are kept.
     */
    public ActionLambda4(int tag, int changed, String str, String str2) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.changed = changed;
    }
}
