package ui;

/** Modifier.Companion (the start of a modifier chain). */
public final class FillSize {
    public static final androidx.compose.ui.Modifier INSTANCE = androidx.compose.ui.Modifier.Companion;
}
