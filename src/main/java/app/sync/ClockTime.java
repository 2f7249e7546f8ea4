/*
 * Wraps System.currentTimeMillis as a no-argument function object; the shared CLOCK instance
 * returns the current wall-clock time in milliseconds, boxed, on each invoke.
 */
package app.sync;

/** Function reference to {@link System#currentTimeMillis()}. */
public final class ClockTime extends runtime.FunctionReferenceImpl implements u6.Function0 {
    public static final ClockTime CLOCK = new ClockTime(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockTime(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return java.lang.System.currentTimeMillis();
    }
}
