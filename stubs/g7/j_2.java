// kotlinx.coroutines.channels.ChannelKt: a(capacity, defaultMask, onBufferOverflow) = Channel$default (no onUndeliveredElement)
package g7;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class j_2 {
    private j_2() {
    }

    /**
     * Ignores mask; Channel$default substitutes defaults per set bit.
     */
    public static Channel a(int capacity, int mask, BufferOverflow onBufferOverflow) {
        return ChannelKt.Channel(capacity, onBufferOverflow, null);
    }
}
