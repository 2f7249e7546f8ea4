package node;

import androidx.compose.ui.node.CompositeKeyHashSetter;

/** ComposeUiNode.Companion setters: a name of f2.j_2. */
public final class ComposeUiNodeSetters {
    public static final CompositeKeyHashSetter constructor = f2.j_2.b;
    public static final CompositeKeyHashSetter setCompositeKeyHash = f2.j_2.g;
    public static final CompositeKeyHashSetter setCompositionLocalMap = f2.j_2.e;
    public static final CompositeKeyHashSetter setMeasurePolicy = f2.j_2.f;
    public static final CompositeKeyHashSetter setModifier = f2.j_2.d;
}
