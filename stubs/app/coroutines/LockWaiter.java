package app.coroutines;

// kotlinx.coroutines.sync.MutexImpl$CancellableContinuationWithOwner (see m7.b_2)
public interface LockWaiter extends m7.b_2 {
}
