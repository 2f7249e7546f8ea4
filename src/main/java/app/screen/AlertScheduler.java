package app.screen;

/** R8 holder of statics used by the alert screens. */
public final class AlertScheduler {
    private AlertScheduler() {
    }

    /**
     * The full-screen alert's content (app.alerts3.AlertContent mode 2, ActionRow mode 0): title, body and the
     * Dismiss, Snooze and Open buttons; composed by AlertScreenKt.AlertScreenContent.
     */
    public static void AlertScreen(String title, String body, u6.a_2 onDismiss, u6.a_2 onSnooze, u6.a_2 onOpen,
            androidx.compose.runtime.Composer composer, int changed) {
        AlertScreenKt.AlertScreenContent(title, body, onDismiss, onSnooze, onOpen, composer, changed);
    }

    /** Kotlin's Long.toString(radix). */
    public static String toRadixString(long value, int radix) {
        return Long.toString(value, radix);
    }
}
