package app.vault;

/**
 * A reason a password is flagged, with its text label and whether it counts as severe.
 */
public enum PasswordIssue {
    /**
     * BREACHED is the only issue not marked severe.
     */
    BREACHED("breached", false), REUSED("reused", true), WEAK("weak", true), ;

    public static final OtpSupport Companion = OtpSupport.INSTANCE;
    public final String label;
    public final boolean severe;

    PasswordIssue(final String label, final boolean severe) {
        this.label = label;
        this.severe = severe;
    }
}
