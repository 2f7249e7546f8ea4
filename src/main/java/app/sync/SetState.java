package app.sync;

public final class SetState extends RecoveryState {
    /**
     * Two separate shared instances. QueryTask always passes second.
     */
    public static final SetState first = new SetState();
    public static final SetState second = new SetState();
}
