package e7;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

// kotlinx.coroutines.CancellableContinuationImpl (R8 put the mode first); t = initCancellability,
// s = getResult, i = resumeWith, v = invokeOnCancellation
public class g_2 extends CancellableContinuationImpl {
    public g_2(int mode, Continuation delegate) {
        super(delegate, mode);
    }

    public void t() {
        initCancellability();
    }

    public Object s() {
        return getResult();
    }

    public void i(Object value) {
        resumeWith(value);
    }

    public void v(Function1 handler) {
        invokeOnCancellation(handler);
    }

    // m = cancel, as app.alerts.SuspendTask kind 8 cancels queued bringIntoView callers.
    public boolean m(Throwable cause) {
        return cancel(cause);
    }
}
