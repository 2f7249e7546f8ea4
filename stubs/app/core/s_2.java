package app.core;

/** foundation's SelectionAdjustment (R8 name): a name of the real interface. */
public interface s_2 extends androidx.compose.foundation.text.selection.SelectionAdjustment {
}
