package m7;

// kotlinx.coroutines.sync.MutexImpl$CancellableContinuationWithOwner (package-private in the jar)
public interface b_2 extends kotlinx.coroutines.CancellableContinuation<kotlin.Unit> {
}
