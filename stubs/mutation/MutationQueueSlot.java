// kotlinx.coroutines.sync.Mutex (the lock a decompiled coroutine frame keeps across a suspension; the same
// type as m7.a_2). Used by app.sync.ContinuationState / FileUploadContinuation.
package mutation;

public interface MutationQueueSlot extends m7.a_2 {
}
