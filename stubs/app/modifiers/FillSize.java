package app.modifiers;

/** Modifier.Companion (the empty modifier). */
public class FillSize extends g1.o_2.Box {
    public static final FillSize FILL = new FillSize();

    public FillSize() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
