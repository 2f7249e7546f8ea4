package coroutines;

// kotlinx.coroutines.CoroutineExceptionHandler
public interface CustomField extends kotlinx.coroutines.CoroutineExceptionHandler {
}
