/*
 * Checked exception holding only a message, with no cause.
 */
package app.vault;

public final class VaultException extends Exception {
    public VaultException(String message) {
        super(message);
    }
}
