package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * R8 merge of runtime statics: Updater.set (R), updateChangedFlags (U), mutableStateOf (J, K), mutableIntStateOf (I),
 * derivedStateOf (C), rememberUpdatedState (N), LaunchedEffect (f, e, g, h), DisposableEffect (d), SideEffect (i),
 * CompositionLocalProvider (a), the scope of rememberCoroutineScope (y, held by u0.v_2), rememberCompositionContext (M).
 */
public class d_2 {
    public static void R(Object value, Composer composer, Function2 setter) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static int U(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static a1_2 J(Object value, SnapshotMutationPolicy policy) {
        return s0_2.of(SnapshotStateKt.mutableStateOf(value, policy instanceof n0_2 ? SnapshotStateKt.structuralEqualityPolicy() : policy));
    }

    public static a1_2 K(Object value) {
        return J(value, n0_2.i);
    }

    public static runtime.MutableIntState I(int value) {
        return w0_2.of(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    public static a1_2 C(Function0 calculation) {
        return s0_2.of(SnapshotStateKt.derivedStateOf(calculation));
    }

    public static a1_2 N(Object value, Composer composer) {
        return s0_2.of(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }

    public static void f(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void e(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void g(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void h(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void d(Object key, Function1 effect, Composer composer) {
        // The runtime's DisposableEffectScope is ignored, and the effect gets a new state.d0_2 in
        // its place. A result that is already a DisposableEffectResult is returned as it is. Any
        // other result is treated as a Runnable, which runs on dispose.
        EffectsKt.DisposableEffect(key, scope -> {
            Object r = effect.invoke(new state.d0_2());
            return r instanceof DisposableEffectResult ? (DisposableEffectResult) r : () -> ((Runnable) r).run();
        }, composer, 0);
    }

    public static void i(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static CoroutineScope y(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    public static n_2 M(Composer composer) {
        return new n_2(ComposablesKt.rememberCompositionContext(composer, 0));
    }

    /** composeImmediateRuntimeError (throws), for the copied applier stack in app.privitra.sync.DaySyncHelper. */
    public static void T(String message) {
        // Throws a plain IllegalStateException that carries only the given message. The runtime
        // instead throws ComposeRuntimeError, an IllegalStateException subclass, whose message
        // wraps this one in added text.
        throw new IllegalStateException(message);
    }
}
