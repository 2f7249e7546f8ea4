package coroutines;

import kotlin.coroutines.Continuation;

// kotlinx.coroutines.Job; join(Object) for Kotlin callers that pass the continuation
public interface Worker extends kotlinx.coroutines.Job {
    default Object join(Object completion) {
        return join((Continuation) completion);
    }
}
