package state;

/** DisposableEffectResult: run() = dispose(). */
public interface Openable extends androidx.compose.runtime.DisposableEffectResult {
    void run();

    /**
     * DisposableEffectResult leaves dispose abstract; here implementers supply run, which dispose
     * only calls.
     */
    default void dispose() {
        run();
    }
}
