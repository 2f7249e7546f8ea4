package app.alerts3;

/**
 * The companion of {@link ReminderReadiness} ({@code ReminderReadiness.Factory}). Its one use is as the
 * receiver named by the function reference to {@code read(Context)} in app/autofill/FunctionRefAdapter.kt;
 * it has no members of its own.
 */
public final class ReminderReadinessFactory {
}
