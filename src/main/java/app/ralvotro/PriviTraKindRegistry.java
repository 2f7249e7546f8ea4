package app.ralvotro;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The placement block of BoxMeasurePolicy's layout: the measurables are ignored, so nothing is placed. Stateless, one
 * shared instance.
 */
public final class PriviTraKindRegistry extends Lambda implements Function1 {
    public static final PriviTraKindRegistry layoutBlock = new PriviTraKindRegistry();

    public PriviTraKindRegistry() {
        super(1);
    }

    @Override
    public final Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
