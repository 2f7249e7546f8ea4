package e7;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

// kotlinx.coroutines.BuildersKt + CoroutineScopeKt + CoroutineContextKt (R8-merged): p = launch, t = runBlocking, y = withContext,
// d = coroutineScope, c = cancel, g = foldCopies (the context of a new coroutine: scope context + added context)
public class x_2 {
    public static Job p(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return coroutines.CoroutineLauncher.launch(scope, context, block, mask);
    }

    public static Object t(Function2 block) {
        return coroutines.CoroutineLauncher.runBlocking(block);
    }

    public static Object y(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    public static Object d(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }

    public static void c(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /**
     * foldCopies(originalContext, appendContext, isNewCoroutine), private in the real CoroutineContextKt: handed on to the
     * public newCoroutineContext, which folds the two contexts the same way (copying CopyableThreadContextElements
     * for a new coroutine); newCoroutineContext(scope, ...) also adds Dispatchers.Default when no interceptor is set,
     * which the caller's own check then finds in place.
     */
    public static CoroutineContext g(CoroutineContext originalContext, CoroutineContext appendContext, boolean isNewCoroutine) {
        if (!isNewCoroutine) {
            return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(originalContext, appendContext);
        }
        CoroutineScope scope = () -> originalContext;
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, appendContext);
    }
}
