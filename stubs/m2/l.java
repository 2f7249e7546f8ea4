package m2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SemanticsModifierKt (R8 name): a = semantics(modifier, mergeDescendants, block on m2.j_2), clearAndSetSemantics (for the
 * inlined ClearAndSetSemanticsElement); field a = the id counter.
 */
public class l {
    public static final AtomicInteger a = new AtomicInteger(0);

    /**
     * Unlike the library, the block gets a wrapping receiver, so that boxed keys and values are
     * unwrapped before the real set.
     */
    public static app.modifiers.Modifier a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return g1.o_2.of(SemanticsModifierKt.semantics(g1.o_2.real(modifier), mergeDescendants, r -> {
            properties.invoke(j_2.of(r));
            return Unit.INSTANCE;
        }));
    }

    public static app.modifiers.Modifier clearAndSetSemantics(Modifier modifier, Function1 properties) {
        return g1.o_2.of(SemanticsModifierKt.clearAndSetSemantics(g1.o_2.real(modifier), r -> {
            properties.invoke(j_2.of(r));
            return Unit.INSTANCE;
        }));
    }
}
