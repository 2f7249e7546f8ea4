package m7;

import kotlinx.coroutines.sync.MutexImpl;

// kotlinx.coroutines.sync.MutexImpl; d = isLocked, e = unlock
public class c_2 extends MutexImpl implements a_2 {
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
