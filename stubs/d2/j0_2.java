package d2;

import java.util.List;

/** MultiContentMeasurePolicyImpl (R8 name): a MeasurePolicy name over a d2.i0_2; ItemState.real makes the real one. */
public final class j0_2 implements f0_2 {
    public final i0_2 policy;

    public j0_2(i0_2 policy) {
        this.policy = policy;
    }

    public g0_2 e(h0_2 scope, List measurables, long constraints) {
        throw new UnsupportedOperationException();
    }

    public boolean equals(Object o) {
        return o instanceof j0_2 && ((j0_2) o).policy.equals(policy);
    }

    public int hashCode() {
        return policy.hashCode();
    }
}
