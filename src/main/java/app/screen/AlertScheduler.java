package app.screen;

/** R8 holder of statics used by the alert screens. */
public final class AlertScheduler {
    private AlertScheduler() {
    }

    /** Kotlin's Long.toString(radix). */
    public static String toRadixString(long value, int radix) {
        return Long.toString(value, radix);
    }
}
