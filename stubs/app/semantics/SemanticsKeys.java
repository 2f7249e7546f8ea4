package app.semantics;

/** SemanticsProperties: SELECTED = Selected. */
public final class SemanticsKeys {
    public static final semantics.SemanticsPropertyKey SELECTED = new semantics.SemanticsPropertyKey(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getSelected());
}
