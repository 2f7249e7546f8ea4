package modifiers;

import androidx.compose.ui.MotionDurationScale;
import context.Merged;
import context.Source;
import context.Target;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * MotionDurationScale (androidx.compose.ui), a CoroutineContext element: scale() = scaleFactor,
 * mapIn = get(key), mapEdge = minusKey(key), mapOut = plus(context), fold with the code's function type.
 * The real members hand on to the short ones, so an implementation works wherever Compose reads the context.
 */
public interface Scale extends MotionDurationScale, Target {
    Target mapIn(Source key);

    Merged mapOut(Merged context);

    float scale();

    Merged mapEdge(Source key);

    Object fold(Object initial, functions.Action2 operation);

    @Override
    default float getScaleFactor() {
        return scale();
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) mapIn(Source.of(key));
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return mapEdge(Source.of(key)).context;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return mapOut(Merged.of(context)).context;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Function2 op = operation;
        functions.Action2 action = (acc, element) -> op.invoke(acc, element);
        return (R) fold((Object) initial, action);
    }
}
