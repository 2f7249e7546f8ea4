package credentials;

/** The outcome of the unlock prompt shown before a credential flow: granted when the vault was opened. */
public final class AuthPrompt {
    public final boolean granted;

    public AuthPrompt(boolean granted) {
        this.granted = granted;
    }
}
