/*
 * Wraps a one-argument handler and an entry into a no-argument action to run later, for example on
 * a click. Each call forwards either the whole entry or only its id, depending on kind, and
 * discards the handler's result, always returning Unit.
 */
package app.autofill2;

import app.vault.LoginEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the entry to the handler, or only its id for kinds 5 and above.
 */
public final class DeferredCall implements u6.Function0 {
    /**
     * The handler must accept whatever kind selects, either the entry or its id.
     */
    public final Function1 handler;
    public final LoginEntry item;
    public final int kind;

    public DeferredCall(Function1 action1, LoginEntry loginEntry, int i) {
        this.kind = i;
        this.handler = action1;
        this.item = loginEntry;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 behave the same way, as do 5 and every other value, negative ones included.
        switch (this.kind) {
            case 0:
                this.handler.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                this.handler.invoke(this.item);
                return Unit.INSTANCE;
            case 2:
                this.handler.invoke(this.item);
                return Unit.INSTANCE;
            case 3:
                this.handler.invoke(this.item);
                return Unit.INSTANCE;
            case 4:
                this.handler.invoke(this.item);
                return Unit.INSTANCE;
            case 5:
                this.handler.invoke(this.item.id);
                return Unit.INSTANCE;
            default:
                this.handler.invoke(this.item.id);
                return Unit.INSTANCE;
        }
    }
}
