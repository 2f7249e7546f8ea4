/*
 * Exception that carries a SecretKeyIssue reason. With the flags constructor, flags 6 gives no
 * cause and Other, while flags 0 keeps the cause and gives SecretKeyRequired.
 */
package app.vault;

public final class ReasonedException extends Exception {
    public final SecretKeyIssue reason;

    // bit 2 drops the cause, bit 4 selects the default reason
    public ReasonedException(String str, Exception exc, int flags) {
        this(str, (flags & 2) != 0 ? null : exc, (flags & 4) != 0 ? SecretKeyIssue.Other : SecretKeyIssue.SecretKeyRequired);
    }

    public ReasonedException(String str, Throwable th, SecretKeyIssue shadowActions) {
        super(str, th);
        this.reason = shadowActions;
    }
}
