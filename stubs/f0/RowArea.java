package f0;

/** RowScope: a name of f0.m1_2 (weighted = weight(1f)). */
public interface RowArea extends androidx.compose.foundation.layout.RowScope {
    static app.modifiers.Modifier weighted(androidx.compose.ui.Modifier m) {
        return m1_2.a(m);
    }
}
