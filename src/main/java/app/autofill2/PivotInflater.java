package app.autofill2;

import kotlin.jvm.functions.Function1;

/**
 * The two functions the contacts sync adapter logs a failure's cause chain with: kind 26 steps from
 * a throwable to its cause, kind 27 renders one throwable of the chain.
 */
public final class PivotInflater implements Function1<Object, Object> {
    public final int kind;

    public PivotInflater(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        if (this.kind == 26) {
            return throwable.getCause();
        }
        return String.valueOf(throwable);
    }
}
