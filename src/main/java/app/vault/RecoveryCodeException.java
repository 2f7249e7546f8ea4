/*
 * Checked exception whose fixed message says a code is not this vault's current recovery code.
 */
package app.vault;

public final class RecoveryCodeException extends Exception {
    public RecoveryCodeException() {
        super("not this vault's current recovery code");
    }
}
