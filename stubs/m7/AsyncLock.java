package m7;

// kotlinx.coroutines.sync.Mutex
public interface AsyncLock extends kotlinx.coroutines.sync.Mutex {
}
