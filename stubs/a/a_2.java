// R8-merged statics: H = the windowed iterator of a d0.w_2 block (SlidingWindowKt.windowedIterator), Z throws
// IllegalStateException(message), V = the KeePass-format library's ByteArray.sha256(); S = rememberScrollState,
// f0 = verticalScroll (mask: all defaults), v = collectIsPressedAsState, m = IntOffset(x, y) (packed), T = Offset.round()
// (packed Offset to packed IntOffset),
// g = LinearProgressIndicator (indeterminate), R = rememberSaveable (R8 dropped its key: null); its other Compose members belong to the Compose stubs
package a;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import kotlin.collections.SlidingWindowKt;

public final class a_2 {
    public static Iterator H(d0.w_2 block) {
        return SlidingWindowKt.windowedIterator(block.source, 2, 2, true, false);
    }

    public static void Z(String message) {
        throw new IllegalStateException(message);
    }

    public static byte[] V(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static androidx.compose.foundation.ScrollState S(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static app.modifiers.Modifier f0(androidx.compose.ui.Modifier m, androidx.compose.foundation.ScrollState state, int mask) {
        return g1.o_2.of(androidx.compose.foundation.ScrollKt.verticalScroll(m, state, true, null, false));
    }

    public static u0.a1_2 v(androidx.compose.foundation.interaction.InteractionSource source, androidx.compose.runtime.Composer composer) {
        return u0.s0_2.of(androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(source, composer, 0));
    }

    public static void g(androidx.compose.ui.Modifier m, long color, long trackColor, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        r0.Calls.call(androidx.compose.material3.ProgressIndicatorKt.class, "LinearProgressIndicator-RIQooxk", g1.o_2.real(m), color, trackColor, composer, changed, defaults);
    }

    public static long T(long offset) {
        // Offset.round(): each packed float coordinate rounded to the nearest int (fastRoundToInt is Math.round).
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset(Math.round(x), Math.round(y));
    }

    public static long m(int x, int y) {
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y);
    }

    public static Object R(Object[] inputs, a0.w0_2 saver, u6.a_2 init, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The registry saves only real states: a state the init made through the stubs (u0.s0_2.Box) is kept as
        // the real one it wraps, and handed back wrapped under the state names again.
        Object kept = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, null, (kotlin.jvm.functions.Function0<Object>) () -> {
            Object made = ((kotlin.jvm.functions.Function0<Object>) init).invoke();
            return made instanceof u0.s0_2.Box ? ((u0.s0_2.Box) made).s : made;
        }, composer, changed, defaults);
        return kept instanceof androidx.compose.runtime.MutableState && !(kept instanceof u0.s0_2) ? u0.s0_2.of((androidx.compose.runtime.MutableState) kept) : kept;
    }
    // f = LinearProgressIndicator(progress, modifier), determinate; colour and track colour defaulted (mask 12).
    // Caller: app.ui2.VaultScreensKt.OtpPreviewSection.
    public static void f(float progress, androidx.compose.ui.Modifier m, androidx.compose.runtime.Composer composer, int changed) {
        r0.Calls.call(androidx.compose.material3.ProgressIndicatorKt.class, "LinearProgressIndicator-eaDK9VM", progress, g1.o_2.real(m), 0L, 0L, composer, changed, 12);
    }
}
