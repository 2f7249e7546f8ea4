// A Compose library holder whose callback is cleared when its effect leaves (internal there).
// Nothing makes the CleanupTask kind (7) that reads it, so this is the smallest stand-in.
package app.widgets;

public class CallbackHolder {
    public Object callback;
}
