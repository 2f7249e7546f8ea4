package app.ui.layout;

/** PaddingValues: a name of f0.e1_2. */
public interface PaddingValues extends layout.PaddingValues {
}
