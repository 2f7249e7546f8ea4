package locking;

// kotlinx.coroutines.sync.Mutex
public interface SuspendLock extends kotlinx.coroutines.sync.Mutex {
}
