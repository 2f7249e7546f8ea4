package g1;

/** Modifier.Companion (the empty modifier). */
public class EmptyModifier extends g1.o_2.Box {
    /**
     * Compose's Modifier.Companion is a single object, but this stub wraps it in a new Box, so
     * this instance equals the other empty-modifier wrappers without being the same instance.
     */
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    public EmptyModifier() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
