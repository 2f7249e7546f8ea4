package node;

import androidx.compose.ui.node.CompositeKeyHashSetter;

/** ComposeUiNode.Companion setters: a name of f2.j_2. */
public final class SemanticsProperties {
    public static final CompositeKeyHashSetter constructor = f2.j_2.b;
    public static final CompositeKeyHashSetter setMeasurePolicy = f2.j_2.f;
    public static final CompositeKeyHashSetter setModifier = f2.j_2.d;
    public static final CompositeKeyHashSetter NODE_CONSTRUCTOR = f2.j_2.b;
    public static final CompositeKeyHashSetter SET_COMPOSITE_KEY_HASH = f2.j_2.g;
    public static final CompositeKeyHashSetter SET_COMPOSITION_CONTEXT = f2.j_2.e;
    public static final CompositeKeyHashSetter SET_MEASURE_POLICY = f2.j_2.f;
    public static final CompositeKeyHashSetter SET_MODIFIER = f2.j_2.d;
    public static final CompositeKeyHashSetter setCompositeKeyHash = f2.j_2.g;
    public static final CompositeKeyHashSetter setCompositionLocals = f2.j_2.g; // its callers hand it the compound key hash
    public static final CompositeKeyHashSetter setDensity = f2.j_2.e;
    public static final CompositeKeyHashSetter setLocalMap = f2.j_2.e;
    public static final Object companion = f2.k_2.a_3;
}
