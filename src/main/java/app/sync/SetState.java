package app.sync;

public final class SetState extends RecoveryState {
    /**
     * Two separate shared instances. QueryTask always passes second.
     */
    public static final SetState first = new SetState();
    public static final SetState second = new SetState();

    /** Leaves the stored recovery copy as it is (QueryTask's keyring put, "keeping recovery"). */
    public static final SetState KEEP = second;
    /** Clears the stored recovery copy. */
    public static final SetState CLEAR = first;
}
