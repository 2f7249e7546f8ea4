// kotlin.KotlinNothingValueException (final in the library; the int is the R8 class id)
package coroutines;

public class NothingReturnedException extends RuntimeException {
    public NothingReturnedException(int id) {
    }
}
