package app.vault;

/**
 * A reason a password is flagged, with its text label and whether it can be ignored.
 */
public enum PasswordIssue {
    /**
     * BREACHED is the only issue that cannot be ignored.
     */
    BREACHED("breached", false), REUSED("reused", true), WEAK("weak", true), ;

    public static final OtpSupport Companion = OtpSupport.INSTANCE;
    public final String label;
    public final boolean ignorable;

    PasswordIssue(final String label, final boolean ignorable) {
        this.label = label;
        this.ignorable = ignorable;
    }
}
