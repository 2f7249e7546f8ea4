package ui;

/** Modifier.Companion (the empty modifier). */
public class FillSize extends g1.o_2.Box {
    /**
     * Three separate instances, where Compose has a single Modifier.Companion object.
     */
    public static final FillSize instance = new FillSize();
    public static final FillSize INSTANCE = new FillSize();
    public static final FillSize fill = new FillSize();

    public FillSize() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
