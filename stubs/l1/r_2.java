package l1;

/** FocusTargetNode as the copied focus code reads it: G0 = focusState (Inactive until set), J0 = invalidateFocus. */
public abstract class r_2 extends g1.n_2 {
    public q_2 state = q_2.Inactive;

    public q_2 G0() {
        return state;
    }

    /** invalidateFocus: Compose recomputes the state from the focus properties (not copied into this build). */
    public void J0() {
        throw new UnsupportedOperationException("Compose focus internals");
    }
}
