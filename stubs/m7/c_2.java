package m7;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.sync.MutexImpl;

// kotlinx.coroutines.sync.MutexImpl; d = isLocked, e = unlock, g = updater of the owner field (private there: unlock(null) accepts any owner)
public class c_2 extends MutexImpl implements a_2 {
    public static final AtomicReferenceFieldUpdater g = AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "owner");
    volatile Object owner;

    public c_2() {
        super(false);
    }

    public boolean d() {
        return isLocked();
    }

    public void e(Object owner) {
        unlock(owner);
    }
}
