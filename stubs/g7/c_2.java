package g7;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferedChannel;

// kotlinx.coroutines.channels.BufferedChannel
public class c_2 extends BufferedChannel implements q_2 {
    public c_2(int capacity, Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
    }
}
