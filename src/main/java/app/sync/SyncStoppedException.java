/*
 * Halts a sync over a count of items deleted elsewhere, reporting that count and the threshold.
 */
package app.sync;

public final class SyncStoppedException extends HttpException {
    public final int count;

    public SyncStoppedException(int count, int threshold) {
        // The wording follows count: 1 reads "1 item on this phone was", 3 reads "3 items on this
        // phone were".
        super("Sync stopped: your Plumtree account says "
                + (count == 1 ? "1 item on this phone was" : count + " items on this phone were")
                + " deleted elsewhere, more than the " + threshold
                + " one sync removes without asking. Nothing was changed here or on the server.", 0);
        this.count = count;
    }
}
