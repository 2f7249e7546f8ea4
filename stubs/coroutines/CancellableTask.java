package coroutines;

import kotlin.jvm.functions.Function1;

// kotlinx.coroutines.CancellableContinuationImpl (see e7.g_2); invokeOnCancel = invokeOnCancellation
public class CancellableTask extends e7.g_2 {
    public CancellableTask(int mode, kotlin.coroutines.Continuation delegate) {
        super(mode, delegate);
    }

    public void invokeOnCancel(Function1 handler) {
        invokeOnCancellation(handler);
    }
}
