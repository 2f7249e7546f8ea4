package m7;

import kotlinx.coroutines.sync.SemaphoreImpl;

// kotlinx.coroutines.sync.SemaphoreImpl; b = release
public class g_2 extends SemaphoreImpl {
    public g_2(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }

    public void b() {
        release();
    }
}
