package app.sync;

/**
 * Holds a revision number.
 */
public final class RevisionHolder {
    /**
     * There is no equals or hashCode, so two holders compare by identity.
     */
    public final int revision;

    public RevisionHolder(int revision) {
        this.revision = revision;
    }
}
