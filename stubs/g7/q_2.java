package g7;

import java.util.concurrent.CancellationException;

// kotlinx.coroutines.channels.ReceiveChannel; a = cancel
public interface q_2 extends kotlinx.coroutines.channels.ReceiveChannel {
    default void a(CancellationException cause) {
        cancel(cause);
    }
}
