package g7;

import kotlinx.coroutines.channels.BufferOverflow;

// kotlinx.coroutines.channels.BufferOverflow
public final class a_2 {
    public static final BufferOverflow DROP_LATEST = BufferOverflow.DROP_LATEST;
}
