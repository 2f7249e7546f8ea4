// R8-merged class: base of kdb.model entries; statics A = CharsKt.checkRadix, a0 = CharsKt.isWhitespace, a = BorderStroke(dp, color), Y = isSystemInDarkTheme
package x1;

import kotlin.text.CharsKt;

public abstract class c_2 {
    public static int A(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static boolean a0(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static androidx.compose.foundation.BorderStroke a(float width, long color) {
        return bridge.Foundation.border(width, color);
    }

    public static boolean Y(u0.o_2 composer) {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer.c, 0);
    }

    // w = awaitEachGesture (the block in its (scope, continuation) form), as app.alerts.SuspendTask
    // kinds 12 and 14 run their gesture lambdas.
    @SuppressWarnings("unchecked")
    public static Object w(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }
}
