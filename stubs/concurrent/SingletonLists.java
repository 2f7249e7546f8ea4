// kotlin.concurrent.ThreadsKt (runInThread = thread(start = true, name = name, block = block))
package concurrent;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

public final class SingletonLists {
    public static Thread runInThread(String name, Function0 block) {
        return ThreadsKt.thread(true, false, null, name, -1, block);
    }
}
