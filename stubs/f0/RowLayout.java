package f0;

/** RowKt: a name of f0.j1_2. */
public final class RowLayout extends j1_2 {
}
