/*
 * Three-argument composable lambda for a button row, driven by one boolean state. Kind 0 draws a
 * button whose click action is a reused StateSetterAction on visibleState and whose body is a
 * ScreenContent on the same state. Any other kind draws "Hide Secret Key" or "Show Secret Key"
 * from the state's current value.
 */
package app.ui2;

import app.collections.ComposableLambdas;
import app.ui.ScreenContent;
import app.ui.StateSetterAction;
import base.Unit;
import functions.Action0;
import functions.Action3;
import layout.ButtonRowScope;
import material.Buttons;
import material.TextLabel;
import runtime.Intrinsics;
import state.Composer;
import state.ComposerEmpty;
import state.MutableState;

public final class ToggleButtonContent implements Action3 {
    /**
     * Set from the constructor's label parameter; 0 selects the button branch and any other value
     * selects the text branch.
     */
    public final int kind;
    public final MutableState visibleState;

    public ToggleButtonContent(int label, MutableState visible) {
        this.kind = label;
        this.visibleState = visible;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            default: {
                ButtonRowScope scope = (ButtonRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.e(scope, "$this$TextButton");
                // Returns early when bit 16 is set, bit 0 is clear and composer.z() is true.
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                    return Unit.INSTANCE;
                }
                // The state must hold a Boolean, or the cast throws ClassCastException.
                boolean visible = ((Boolean) this.visibleState.getValue()).booleanValue();
                TextLabel.text(visible ? "Hide Secret Key" : "Show Secret Key", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 0: {
                ButtonRowScope scope = (ButtonRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.e(scope, "$this$FirField");
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                    return Unit.INSTANCE;
                }
                composer.S(1450971699);
                boolean changed1 = composer.f(this.visibleState);
                Object onClick = composer.I();
                // The click action is rebuilt only when composer.f(visibleState) is true or the
                // slot holds ComposerEmpty, so repeated runs reuse one instance.
                if (changed1 || onClick == ComposerEmpty.INSTANCE) {
                    onClick = new StateSetterAction(17, this.visibleState);
                    composer.c0(onClick);
                }
                Action0 onClickAction = (Action0) onClick;
                composer.p(false);
                Buttons.button(onClickAction, null, false, null, ComposableLambdas.rememberLambda(486499769, new ScreenContent(4, this.visibleState), composer), composer, 196608, 30);
                return Unit.INSTANCE;
            }
        }
    }
}
