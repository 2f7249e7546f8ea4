package semantics;

import androidx.compose.ui.node.CompositeKeyHashSetter;

/** ComposeUiNode.Companion setters: a name of f2.j_2. */
public final class SemanticsProperties {
    public static final CompositeKeyHashSetter init = f2.j_2.b;
    public static final CompositeKeyHashSetter setCompositionContext = f2.j_2.e;
    public static final CompositeKeyHashSetter setCompoundKeyHash = f2.j_2.g;
    public static final CompositeKeyHashSetter setMeasurePolicy = f2.j_2.f;
    public static final CompositeKeyHashSetter setModifier = f2.j_2.d;
}
