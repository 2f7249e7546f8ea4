package u0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** StructuralEqualityPolicy (i), merged by R8 with the type of Composer.Empty (u0.l.a, the I() marker). */
public class n0_2 implements SnapshotMutationPolicy<Object> {
    public static final state.Dispatchers i = new state.Dispatchers();

    public boolean equivalent(Object a, Object b) {
        return SnapshotStateKt.structuralEqualityPolicy().equivalent(a, b);
    }
}
