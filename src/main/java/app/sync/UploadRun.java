/*
 * Value record of an upload pass: counts stored and remaining plus a failure flag, with equality
 * over all three.
 */
package app.sync;

import app.alerts.StringFormat;

public final class UploadRun {
    public final boolean failed;
    public final int remaining;
    public final int stored;

    /**
     * Constructor order is stored, remaining, failed, unlike toString's stored, failed, remaining:
     * new UploadRun(3, 2, true) means 3 stored and 2 remaining.
     */
    public UploadRun(int stored, int remaining, boolean failed) {
        this.stored = stored;
        this.failed = failed;
        this.remaining = remaining;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UploadRun) {
                UploadRun uploadRun = (UploadRun) other;
                if (this.stored == uploadRun.stored && this.failed == uploadRun.failed && this.remaining == uploadRun.remaining) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so remaining is added directly to the combined
        // stored and failed value.
        return Integer.hashCode(this.remaining) + StringFormat.hashBoolean(Integer.hashCode(this.stored) * 31, 31, this.failed);
    }

    @Override
    public final String toString() {
        return "UploadRun(stored=" + this.stored + ", failed=" + this.failed + ", remaining=" + this.remaining + ")";
    }
}
