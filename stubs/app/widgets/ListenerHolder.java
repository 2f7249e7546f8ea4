// A Compose library holder whose listener is cleared when its effect leaves (internal there).
// Nothing makes the CleanupTask kind (6) that reads it, so this is the smallest stand-in.
package app.widgets;

public class ListenerHolder {
    public Object listener;
}
