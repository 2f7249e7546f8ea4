/*
 * Ignores kind and builds the real combined content once, in the constructor. invoke forwards the
 * composer and changed arguments to it unchanged.
 */
package a0;

import androidx.compose.ui.layout.LayoutKt;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** LayoutKt.combineAsVirtualLayouts(contents) (R8-merged lambda class, kind 3): the real combined content. */
public final class o0_2 implements Function2<Object, Object, Object> {
    private final Function2 real;

    public o0_2(int kind, List contents) {
        real = LayoutKt.combineAsVirtualLayouts(contents);
    }

    public Object invoke(Object composer, Object changed) {
        return real.invoke(composer, changed);
    }
}
