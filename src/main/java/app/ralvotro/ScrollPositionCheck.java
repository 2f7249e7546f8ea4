/*
 * Zero-argument check on a SyncResult2's position, chosen by mode: mode 0 reports whether the
 * position is above zero, and any other mode whether it is below the limit.
 */
package app.ralvotro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollPositionCheck extends Lambda implements Function0 {
    public final int mode;
    public final SyncResult2 state;

    public ScrollPositionCheck(SyncResult2 state, int mode) {
        super(0);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.state.position.g() > 0.0f);
            // Every mode except 0 lands here; for example, position 40 with limit 100 gives true,
            // and position 100 with limit 100 gives false.
            default:
                SyncResult2 state = this.state;
                return Boolean.valueOf(state.position.g() < state.limit.g());
        }
    }
}
