/*
 * Holds the arguments of one VaultScreens.PasskeyScreen call and replays that call as composable
 * content. invoke casts the first argument to Composer, ignores the Integer, and passes the stored
 * fields on, cast to the u6 function types. The fields colors and shape hold the PasskeyEntry and
 * LoginEntry passed in. The constructor's trailing int is not stored.
 */
package app.ui2;

import core.Unit;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import app.vault.LoginEntry;
import app.vault.PasskeyEntry;
import state.Composer;
import state.ComposerFunctions;

public final class ToggleContentLambda implements u6.Function2 {
    public final PasskeyEntry colors;
    public final boolean enabled;
    public final Action0 onClick;
    public final Action0 onLongClick;
    public final String text;
    public final Action0 onValueChange;
    public final LoginEntry shape;
    public final Action1 onCheckedChange;
    public final Action0 onDismissClick;

    public ToggleContentLambda(PasskeyEntry passkeyEntry, boolean z, Action0 action0, Action0 action02, String str, Action0 action03, LoginEntry loginEntry, Action1 action1, Action0 action04, int i) {
        this.colors = passkeyEntry;
        this.enabled = z;
        this.onClick = action0;
        this.onLongClick = action02;
        this.text = str;
        this.onValueChange = action03;
        this.shape = loginEntry;
        this.onCheckedChange = action1;
        this.onDismissClick = action04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask handed on is always updateChangedFlags(1). Only bit 0 is set and no argument
        // slot reads same, so nothing stored here is treated as unchanged.
        int iUpdateChangedFlags = ComposerFunctions.updateChangedFlags(1);
        String str = this.text;
        Action0 action0 = this.onValueChange;
        LoginEntry loginEntry = this.shape;
        VaultScreens.PasskeyScreen(this.colors, this.enabled, (u6.a_2) this.onClick, (u6.a_2) this.onLongClick, str, (u6.a_2) action0, loginEntry, (u6.c_2) this.onCheckedChange, (u6.a_2) this.onDismissClick, u0.o_2.of(composer), iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
