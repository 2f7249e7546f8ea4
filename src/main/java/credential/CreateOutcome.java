package credential;

/** The two failed outcomes of a passkey creation under the names CredentialAuthFlow uses (the Choice constants). */
public final class CreateOutcome {
    /** An excluded credential of the relying party is already in the vault. */
    public static final Choice EXCLUDED = Choice.Primary;
    /** The passkey could not be made or stored. */
    public static final Choice FAILED = Choice.Secondary;

    private CreateOutcome() {
    }
}
