package modifier;

/** Modifier.Companion (the empty modifier). */
public class FillSize extends g1.o_2.Box {
    /**
     * Three separate objects, unlike Compose's single Modifier.Companion.
     */
    public static final FillSize Companion = new FillSize();
    public static final FillSize INSTANCE = new FillSize();
    public static final FillSize NONE = new FillSize();

    public FillSize() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
