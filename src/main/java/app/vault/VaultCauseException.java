/*
 * Checked exception that carries both a message and the cause passed to it.
 */
package app.vault;

public final class VaultCauseException extends Exception {
    public VaultCauseException(String message, Throwable cause) {
        super(message, cause);
    }
}
