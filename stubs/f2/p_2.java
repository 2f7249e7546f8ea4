// GlobalPositionAwareModifierNode (R8 name) as the copied tree walk (app.contacts.TaggedHolder) calls it:
// R = onGloballyPositioned, with the coordinates boxed as d2.p_2.
package f2;

import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

public interface p_2 extends GlobalPositionAwareModifierNode {
    default void R(d2.p_2 coordinates) {
        onGloballyPositioned(coordinates.c);
    }
}
