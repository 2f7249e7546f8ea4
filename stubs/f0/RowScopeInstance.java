package f0;

/** RowScopeInstance: a name of f0.n1_2.a. */
public final class RowScopeInstance {
    public static final n1_2 a = n1_2.a;
}
