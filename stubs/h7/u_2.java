package h7;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

// kotlinx.coroutines.flow StateFlowKt/SharedFlowKt (R8-merged): b = MutableStateFlow(value), a(mask, overflow) = MutableSharedFlow(replay = 1, onBufferOverflow = overflow), replay dropped by R8
public final class u_2 {
    public static <T> MutableStateFlow<T> b(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableSharedFlow a(int mask, BufferOverflow overflow) {
        return SharedFlowKt.MutableSharedFlow(1, 0, overflow);
    }
}
