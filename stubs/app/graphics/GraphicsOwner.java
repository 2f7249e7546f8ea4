// A Compose library owner of a graphics resource released when its effect leaves (internal there).
// Nothing makes the CleanupTask kind (5) that reads it, so this is the smallest stand-in.
package app.graphics;

public class GraphicsOwner {
    public Resource resource;

    public interface Resource {
        void release();
    }
}
