package app.alerts3;

/**
 * Continuation state for the suspending {@code f} call of {@link ReminderMirror}.
 */
public final class LifecycleCall extends m6.c_2 {
    public ReminderMirror savedTarget;
    public Object value;
    public int label;
    public final ReminderMirror target;

    public LifecycleCall(ReminderMirror owner, m6.c_2 continuation) {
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
