/*
 * Wraps a callback as a no-argument action returning Unit; every kind, listed or not, invokes the
 * wrapped action once, so kind does not change the result.
 */
package app.ui2;

import f6.Unit;
import u6.Function0;

public final class ForwardingAction implements Function0 {
    public final int kind;
    public final Function0 action;

    /**
     * The argument order is action first, then kind.
     */
    public ForwardingAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override  // u6.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
