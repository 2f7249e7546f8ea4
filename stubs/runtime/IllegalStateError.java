// R8-merged exception class; here androidx.startup's StartupException(cause)
package runtime;

public class IllegalStateError extends e7.o_2 {
    public IllegalStateError(Throwable cause) {
        super(cause);
    }
}
