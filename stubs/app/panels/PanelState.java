// A Compose library panel (menu/sheet) state with close() and its expanded flag (internal there).
// Nothing makes the CleanupTask kind (10) that reads it, so this is the smallest stand-in.
package app.panels;

public abstract class PanelState {
    public androidx.compose.runtime.MutableState<Boolean> expanded;

    public abstract void close();
}
