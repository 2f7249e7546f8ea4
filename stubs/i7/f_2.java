// kotlinx.coroutines.flow.internal.ChannelFlow: d = context, e = capacity, f = onBufferOverflow (the real public fields)
package i7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public abstract class f_2 extends ChannelFlow {
    public final CoroutineContext d;
    public final int e;
    public final BufferOverflow f;

    public f_2(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        d = context;
        e = capacity;
        f = onBufferOverflow;
    }

    /** collectTo (protected in the real class), for the collectToFun block i7.e_2. */
    final Object collectToFun(ProducerScope scope, Continuation completion) {
        return collectTo(scope, completion);
    }
}
