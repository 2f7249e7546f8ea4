// R8-merged exception class (message and cause)
package app.autofill;

public class IllegalStateError extends e7.o_2 {
    public IllegalStateError(String message, Throwable cause) {
        super(message, cause);
    }
}
