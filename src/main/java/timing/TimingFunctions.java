package timing;

/**
 * The sleeper the sync pacer ({@code app.sync.TokenBucket}) waits with: kind 6 sleeps the given
 * number of milliseconds. It is the body that {@code app.contacts2.ContactsLambda} carries as its
 * kind 6; this name stands for that one kind until the merged lambda class builds.
 */
public final class TimingFunctions implements functions.Action1 {
    public final int kind;

    public TimingFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object millis) {
        try {
            Thread.sleep(((Long) millis).longValue());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
