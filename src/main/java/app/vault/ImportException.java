/*
 * Checked exception carrying a non-null reason, kept both as the message and as a field.
 */
package app.vault;

import intrinsics.Intrinsics;

public final class ImportException extends Exception {
    public final String reason;

    public ImportException(String reason) {
        super(reason);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }
}
