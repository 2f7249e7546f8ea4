package layout;

import androidx.compose.ui.Modifier;

/** ColumnScope: a name of f0.x_2 (a card's content takes it; box = weight(1f)). */
public interface BoxLayout extends androidx.compose.foundation.layout.ColumnScope {
    static app.modifiers.Modifier box(Modifier m) {
        return f0.x_2.a(m);
    }
}
