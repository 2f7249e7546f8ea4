// A library worker pool stopped when its effect leaves, with the owner it was started for (internal there).
// Nothing makes the CleanupTask kind (0) that reads it, so this is the smallest stand-in.
package app.contacts;

public abstract class WorkerPool {
    public Object owner;

    public abstract void stop();
}
