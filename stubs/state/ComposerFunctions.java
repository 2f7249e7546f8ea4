package state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The runtime statics of u0.d_2 under their invented names (set/update/updateNode/setUpdate are all Updater.set). */
public class ComposerFunctions extends u0.d_2 {
    public static void set(Object value, Composer composer, Function2 setter) {
        R(value, composer, setter);
    }

    public static void update(Object value, Composer composer, Function2 setter) {
        R(value, composer, setter);
    }

    public static void updateNode(Object value, Composer composer, Function2 setter) {
        R(value, composer, setter);
    }

    public static void setUpdate(Object value, Composer composer, Function2 setter) {
        R(value, composer, setter);
    }

    public static int updateChangedFlags(int flags) {
        return U(flags);
    }

    public static u0.a1_2 mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return J(value, policy);
    }

    public static void launchedEffect(Object key, Composer composer, Function2 block) {
        f(key, composer, block);
    }

    public static void launchedEffectAll(Object[] keys, Function2 block, Composer composer) {
        h(keys, block, composer);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        d(key, effect, composer);
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        a(value, content, composer, changed);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        i(effect, composer);
    }

    public static CoroutineScope compositionScope(Composer composer) {
        return y(composer);
    }

    public static CoroutineScope createCompositionScope(Composer composer) {
        return y(composer);
    }

    public static CoroutineScope createCoroutineScope(Composer composer) {
        return y(composer);
    }
}
