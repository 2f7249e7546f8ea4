// ChannelFlow.collectToFun (kotlinx.coroutines.flow.internal, an R8 lambda class): the producer block that runs
// the flow's collectTo into the producer scope. <init>(flow, continuation, kind).
package i7;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

public final class e_2 implements Function2<Object, Object, Object> {
    private final f_2 flow;

    public e_2(f_2 flow, Continuation completion, int kind) {
        this.flow = flow;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return flow.collectToFun((ProducerScope) scope, (Continuation) completion);
    }
}
