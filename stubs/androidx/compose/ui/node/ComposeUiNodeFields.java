package androidx.compose.ui.node;

import androidx.compose.ui.node.CompositeKeyHashSetter;

/** ComposeUiNode.Companion setters: a name of f2.j_2. */
public final class ComposeUiNodeFields {
    /**
     * Unlike Compose, these five fields share one type.
     */
    public static final CompositeKeyHashSetter Constructor = f2.j_2.b;
    public static final CompositeKeyHashSetter SetCompositeKeyHash = f2.j_2.g;
    public static final CompositeKeyHashSetter SetMeasurePolicy = f2.j_2.f;
    public static final CompositeKeyHashSetter SetModifier = f2.j_2.d;
    public static final CompositeKeyHashSetter SetResolvedCompositionLocals = f2.j_2.e;
}
