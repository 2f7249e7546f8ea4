package g7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

// kotlinx.coroutines.channels.BufferedChannel's iterator; b = hasNext (continuation as Object for Kotlin callers), c = next
public final class b_2 {
    private final ChannelIterator iterator;

    public b_2(c_2 channel) {
        iterator = channel.iterator();
    }

    public Object b(Object completion) {
        return iterator.hasNext((Continuation) completion);
    }

    public Object c() {
        return iterator.next();
    }
}
