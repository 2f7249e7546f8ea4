package app.alerts3;

/** Continuation state for the suspending {@code e} call of {@link ReminderMirror}. */
public final class ViewModelCall extends m6.c_2 {
    public Object value;
    public int label;
    public final ReminderMirror target;

    public ViewModelCall(ReminderMirror owner, m6.c_2 continuation) {
        super(continuation);
        this.target = owner;
    }

    @Override // m6.c_2
    public final Object o(Object obj) {
        this.value = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label = Integer.MIN_VALUE | this.label;
        return this.target.e(null, null, this);
    }
}
