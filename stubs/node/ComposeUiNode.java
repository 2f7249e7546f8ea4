package node;

import androidx.compose.ui.node.CompositeKeyHashSetter;

/** ComposeUiNode.Companion setters: a name of f2.j_2. */
public final class ComposeUiNode {
    public static final CompositeKeyHashSetter Constructor = f2.j_2.b;
    public static final CompositeKeyHashSetter SetCompositeKeyHash = f2.j_2.g;
    public static final CompositeKeyHashSetter SetMeasurePolicy = f2.j_2.f;
    public static final CompositeKeyHashSetter SetModifier = f2.j_2.d;
    public static final CompositeKeyHashSetter SetResolvedCompositionLocals = f2.j_2.e;
    public static final Object Companion = f2.k_2.a_3;
}
