package foundation;

/** RowScopeInstance: weight = weight(1f) of f0.m1_2. */
public final class RowScopeInstance {
    public static app.modifiers.Modifier weight(androidx.compose.ui.Modifier m) {
        return f0.m1_2.a(m);
    }
}
