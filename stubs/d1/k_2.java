// SaveableStateRegistry.Entry (R8 name): Q = unregister.
package d1;

public interface k_2 extends androidx.compose.runtime.saveable.SaveableStateRegistry.Entry {
    void Q();

    @Override
    default void unregister() {
        Q();
    }
}
