/*
 * Starts its thread at construction as a daemon, so it cannot keep the JVM running; the volatile
 * fields make writes from one thread visible to the other.
 */
package app.sync;

/** Starts a daemon thread that watches the upload connection. */
public final class UploadWatchdog {
    public final ConnectionCloser connection;
    public final Thread thread;

    public volatile long lastBeatNanos;
    public volatile boolean running;
    public volatile boolean stopped;

    public UploadWatchdog(ConnectionCloser connection) {
        this.connection = connection;
        // Seeded before the thread starts, so the first reading it sees is the construction time.
        this.lastBeatNanos = System.nanoTime();
        Thread thread = new Thread(new androidx.lifecycle.y_2(18, this), "file-upload-watchdog");
        thread.setDaemon(true);
        thread.start();
        this.thread = thread;
    }
}
