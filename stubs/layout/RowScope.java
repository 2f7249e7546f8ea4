package layout;

/** RowScope: a name of f0.m1_2 (weighted = weight(1f)). */
public interface RowScope extends androidx.compose.foundation.layout.RowScope {
    static app.modifiers.Modifier weighted(androidx.compose.ui.Modifier m) {
        return f0.m1_2.a(m);
    }
}
