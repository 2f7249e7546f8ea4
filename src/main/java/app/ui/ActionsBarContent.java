/*
 * Adapts a stored modifier, click function, enabled flag and policy function into a callback that
 * takes a Composer and an integer, forwarding them to ActionButton.OptionalButton and returning
 * Unit. The integer argument is unboxed but not used, and although kind selects a branch, each
 * branch makes the same call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionsBarContent implements u6.Function2 {
    public final c1.a_2 modifier;
    public final boolean enabled;
    public final Function0 content;
    public final Function3 policy;
    /**
     * Passed on after ORing in bit 0 and running through u0.d_2.U; for example 6 becomes 6 | 1 = 7
     * first.
     */
    public final int changed;
    public final int kind;
    public final int action;

    /**
     * The last argument becomes kind and the sixth becomes action, which OptionalButton receives
     * as its last argument.
     */
    public ActionsBarContent(c1.a_2 modifier, Function0 onClick, boolean z, Function3 alpha, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.content = onClick;
        this.enabled = z;
        this.policy = alpha;
        this.changed = i;
        this.action = i2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                int color = u0.d_2.U(this.changed | 0b0001);
                ActionButton.OptionalButton(this.modifier, this.content, this.enabled, this.policy, $composer, color, this.action);
                break;
            }
            default: {
                Composer $composer2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                int color2 = u0.d_2.U(this.changed | 0b0001);
                ActionButton.OptionalButton(this.modifier, this.content, this.enabled, this.policy, $composer2, color2, this.action);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
