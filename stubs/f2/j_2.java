package f2;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.CompositeKeyHashSetter;
import kotlin.jvm.internal.FunctionBase;

/**
 * ComposeUiNode.Companion (R8 name): b = Constructor, d = SetModifier, e = SetResolvedCompositionLocals,
 * f = SetMeasurePolicy, g = SetCompositeKeyHash, as one function type under every name; the setters hand the
 * real modifier and a real MeasurePolicy (d2.ItemState.real) to the real ones.
 */
public class j_2 {
    public static final CompositeKeyHashSetter b = new Fn(ComposeUiNode.Companion.getConstructor(), -1);
    public static final CompositeKeyHashSetter d = new Fn(ComposeUiNode.Companion.getSetModifier(), 1);
    public static final CompositeKeyHashSetter e = new Fn(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), 0);
    public static final CompositeKeyHashSetter f = new Fn(ComposeUiNode.Companion.getSetMeasurePolicy(), 2);
    public static final CompositeKeyHashSetter g = new Fn(ComposeUiNode.Companion.getSetCompositeKeyHash(), 0);

    /** One function type under every name; getArity tells Kotlin's function casts which one it is (-1: the constructor). */
    static final class Fn implements CompositeKeyHashSetter, FunctionBase {
        final Object f;
        final int kind;

        Fn(Object f, int kind) {
            this.f = f;
            this.kind = kind;
        }

        public int getArity() {
            return kind < 0 ? 0 : 2;
        }

        public Object invoke() {
            return ((kotlin.jvm.functions.Function0) f).invoke();
        }

        public Object invoke(Object node, Object value) {
            Object v = kind == 1 ? g1.o_2.real((androidx.compose.ui.Modifier) value) : kind == 2 ? d2.ItemState.real(value) : value;
            return ((kotlin.jvm.functions.Function2) f).invoke(node, v);
        }
    }
}
