package node;

import androidx.compose.ui.node.CompositeKeyHashSetter;

/** ComposeUiNode.Companion setters: a name of f2.j_2. */
public final class SemanticsNodes {
    public static final Object companion = f2.k_2.a_3;
    public static final Object INSTANCE = f2.k_2.a_3;
    public static final CompositeKeyHashSetter constructor = f2.j_2.b;
    public static final CompositeKeyHashSetter setKeyHash = f2.j_2.g;
    public static final CompositeKeyHashSetter setLocalMap = f2.j_2.e;
    public static final CompositeKeyHashSetter setModifier = f2.j_2.d;
    public static final CompositeKeyHashSetter setPolicy = f2.j_2.f;
}
