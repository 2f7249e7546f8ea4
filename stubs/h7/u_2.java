package h7;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

// kotlinx.coroutines.flow StateFlowKt/SharedFlowKt (R8-merged): b = MutableStateFlow(value), a(mask, overflow) = MutableSharedFlow(replay = 1, onBufferOverflow = overflow), replay dropped by R8,
// e(collector, channel, consume, continuation) = emitAllImpl (private): emitAll of the channel, or of receiveAsFlow when it is not to be consumed
public final class u_2 {
    public static <T> MutableStateFlow<T> b(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableSharedFlow a(int mask, BufferOverflow overflow) {
        return SharedFlowKt.MutableSharedFlow(1, 0, overflow);
    }

    public static Object e(Object collector, Object channel, boolean consume, Object completion) {
        kotlinx.coroutines.flow.FlowCollector c = (kotlinx.coroutines.flow.FlowCollector) collector;
        kotlinx.coroutines.channels.ReceiveChannel ch = (kotlinx.coroutines.channels.ReceiveChannel) channel;
        kotlin.coroutines.Continuation k = (kotlin.coroutines.Continuation) completion;
        return consume ? kotlinx.coroutines.flow.FlowKt.emitAll(c, ch, k) : kotlinx.coroutines.flow.FlowKt.emitAll(c, kotlinx.coroutines.flow.FlowKt.receiveAsFlow(ch), k);
    }
}
