package app.coroutines;

import kotlinx.coroutines.sync.Mutex;

// kotlinx.coroutines.sync.Mutex; release = unlock
public interface Lock extends Mutex {
    default void release(Object owner) {
        unlock(owner);
    }
}
