package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** GraphicsLayerModifierKt (R8 name): a = graphicsLayer, its block on the scope as app.graphics.LayerScope. */
public final class a_2 {
    public static app.modifiers.Modifier a(Modifier modifier, Function1 block) {
        return g1.o_2.of(GraphicsLayerModifierKt.graphicsLayer(modifier, s -> {
            block.invoke(new app.graphics.LayerScope(s));
            return Unit.INSTANCE;
        }));
    }
}
