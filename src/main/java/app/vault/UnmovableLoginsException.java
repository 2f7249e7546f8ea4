package app.vault;

/**
 * Thrown when some logins on this phone cannot be moved into the account's vault; the count
 * goes into the message.
 */
public final class UnmovableLoginsException extends Exception {
    /** The number of logins that cannot be moved. */
    public final int count;

    /**
     * A count of exactly 1 gets the singular text; any other value, 0 included, gets the plural.
     */
    public UnmovableLoginsException(final int count) {
        super(count == 1 ?
                        "1 login on this phone is not in the account's vault and cannot be moved into it."
                        : count + " logins on this phone are not in the account's vault and cannot be moved into it.");
        this.count = count;
    }
}
