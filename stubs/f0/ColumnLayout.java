package f0;

/** ColumnKt: a name of f0.v_2. */
public final class ColumnLayout extends v_2 {
}
