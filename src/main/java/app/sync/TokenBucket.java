package app.sync;

import timing.TimingFunctions;

/**
 * A token bucket: refills at {@code refillPerSecond} up to {@code capacity}, and callers
 * sleep when they take more than is there.
 */
public final class TokenBucket {
    public final double refillPerSecond;
    public final int capacity;
    public final functions.Action0 clock;
    public final functions.Action1 sleeper;
    public final Object lock = new Object();

    public double tokens;
    public long lastRefillMillis;

    public TokenBucket() {
        ClockTime clock = ClockTime.CLOCK;
        TimingFunctions sleeper = new TimingFunctions(6);
        this.refillPerSecond = 5.0;
        this.capacity = 30;
        this.clock = clock;
        this.sleeper = sleeper;
        this.tokens = 30;
        // The clock starts the refill baseline here and the bucket starts full at 30, so the first
        // take sees only the time since construction.
        this.lastRefillMillis = ((Number) this.clock.invoke()).longValue();
    }

    /** Takes `cost` tokens, sleeping until they would exist. The lock is held only long enough
     *  to do the arithmetic; the sleep happens outside it. */
    public final void take(int cost) {
        // A cost of 0 or less would raise the balance instead of lowering it, so it is rejected.
        if (!(cost >= 1)) throw new IllegalArgumentException("Failed requirement.");
        long waitMillis;
        synchronized (lock) {
            refill();
            // Tokens may go negative. The debt makes the next callers wait behind this one.
            tokens -= cost;
            // For example, a balance of -3 at 5 per second gives ceil(3 / 5 * 1000) = 600 ms.
            waitMillis = tokens >= 0 ? 0L : (long) Math.ceil(-tokens / refillPerSecond * 1000);
        }
        if (waitMillis > 0) sleeper.invoke(waitMillis);
    }

    /** Empties the bucket, then sleeps for the given delay. */
    public final void drain(long retryDelayMillis) {
        synchronized (lock) {
            refill();
            if (tokens > 0) tokens = 0;
        }
        if (retryDelayMillis > 0) sleeper.invoke(retryDelayMillis);
    }

    /** The pacer's name for {@link #take}: one request costs {@code cost} tokens. */
    public final void acquire(int cost) {
        take(cost);
    }

    /** The pacer's name for {@link #drain}: a 429 empties the bucket and waits. */
    public final void backOff(long retryDelayMillis) {
        drain(retryDelayMillis);
    }

    /** Caps at capacity so a long idle cannot bank a burst. A clock that ran backwards
     *  earns nothing. */
    public final void refill() {
        // take and drain call this while holding lock; refill takes no lock of its own.
        long now = ((Number) clock.invoke()).longValue();
        long elapsed = now - lastRefillMillis;
        if (elapsed == 0) return;
        if (elapsed < 0) { lastRefillMillis = now; return; }
        // For example, 400 ms idle adds 0.4 * 5 = 2 tokens, never beyond 30.
        tokens = Math.min((double) capacity, tokens + elapsed / 1000.0 * refillPerSecond);
        lastRefillMillis = now;
    }
}
