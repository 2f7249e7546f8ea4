/*
 * Holds three settings values and, when called with a composer, passes them unchanged to
 * SettingsScreenKt.showSyncStatus; the second call argument is not read.
 */
package app.ui2;

public final class SecureScreenContent implements u6.e_2 {
    public final boolean $hideThumbnailsInRecentApps;
    public final long $lastSuccessEpochMs;
    public final boolean $syncing;

    public SecureScreenContent(boolean syncing, boolean hideThumbnailsInRecentApps, long lastSuccessEpochMs, int i) {
        this.$syncing = syncing;
        this.$hideThumbnailsInRecentApps = hideThumbnailsInRecentApps;
        this.$lastSuccessEpochMs = lastSuccessEpochMs;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        SettingsScreenKt.showSyncStatus(this.$syncing, this.$hideThumbnailsInRecentApps, this.$lastSuccessEpochMs, (u0.o_2) obj, u0.d_2.U(1));
        return f6.p_2.a;
    }
}
