/*
 * A shared, stateless three-argument function used as the content inside
 * ComposeSingletons.swipeContentLambda. It checks that its first argument is non-null and calls
 * N() when flags & 17 equals 16 and z() is true. For example, flags 16 may skip, while flags 17 do
 * not. In every case it draws nothing and returns Unit.
 */
package app.vault2;

import f0.m1_2;
import u6.Function3;
import v6.Intrinsics;

public final class SwipeDismissContent implements Function3 {
    public static final SwipeDismissContent INSTANCE = new SwipeDismissContent();

    @Override
    public final Object invoke(Object $this$SwipeToDismissBox, Object p1, Object p2) {
        m1_2 $this$SwipeToDismissBox2 = (m1_2) $this$SwipeToDismissBox;
        u0.o_2 composer = (u0.o_2) p1;
        int $changed = ((Number) p2).intValue();
        Intrinsics.e($this$SwipeToDismissBox2, "$this$SwipeToDismissBox");
        if (($changed & 17) == 16 && composer.z()) {
            composer.N();
        }
        return f6.Unit.a;
    }
}
