package f2;

import androidx.compose.ui.node.CompositeKeyHashSetter;

/** ComposeUiNode.Companion setters: a name of f2.j_2. */
public final class SemanticsProperties {
    public static final CompositeKeyHashSetter b = f2.j_2.b;
    public static final CompositeKeyHashSetter d = f2.j_2.d;
    public static final CompositeKeyHashSetter e = f2.j_2.e;
    public static final CompositeKeyHashSetter f = f2.j_2.f;
    public static final CompositeKeyHashSetter g = f2.j_2.g;
}
