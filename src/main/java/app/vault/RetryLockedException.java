/*
 * Checked exception reporting too many failed attempts, carrying how many milliseconds to wait
 * before retrying.
 */
package app.vault;

public final class RetryLockedException extends Exception {

    public final long retryAfterMillis;

    public RetryLockedException(long retryAfterMillis) {
        super("too many failed attempts");
        this.retryAfterMillis = retryAfterMillis;
    }
}
