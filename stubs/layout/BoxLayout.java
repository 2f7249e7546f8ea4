package layout;

import androidx.compose.ui.Modifier;

/** BoxScope: a name of f0.e0_2 (box = matchParentSize). */
public interface BoxLayout extends androidx.compose.foundation.layout.BoxScope {
    static app.modifiers.Modifier box(Modifier m) {
        return foundation.BoxLayout.matchParent(m);
    }
}
