// A Compose library stack of layers popped when its effect leaves (internal there).
// Nothing makes the CleanupTask kind (8) that reads it, so this is the smallest stand-in.
package app.widgets;

import java.util.List;

public abstract class LayerStack {
    public List<Object> layers;

    public abstract void pop();
}
