package app.alerts3;

/**
 * Continuation state for the suspending {@code f} call of {@link androidx.lifecycle.t0_2}.
 */
public final class LifecycleCall extends m6.c_2 {
    public androidx.lifecycle.t0_2 savedTarget;
    public Object value;
    public int label;
    public final androidx.lifecycle.t0_2 target;

    public LifecycleCall(androidx.lifecycle.t0_2 owner, m6.c_2 continuation) {
        super(continuation);
        this.target = owner;
    }

    @Override // m6.c_2
    public final Object o(Object obj) {
        this.value = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.target.f(this);
    }
}
