// A Compose library object disposed when its effect leaves (internal there).
// Nothing makes the CleanupTask kind (9) that reads it, so this is the smallest stand-in.
package app.panels;

public interface SessionController {
    void dispose();
}
