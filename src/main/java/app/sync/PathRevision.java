package app.sync;

/**
 * A path with its revision.
 */
public final class PathRevision {
    /**
     * There is no equals or hashCode, so two instances compare by identity.
     */
    public final String path;
    public final int revision;

    public PathRevision(String path, int revision) {
        this.path = path;
        this.revision = revision;
    }
}
