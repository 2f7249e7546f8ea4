/*
 * Fills a settings group. When syncEnabled is true, SettingsScreenKt.showSecurityItems draws the
 * security rows from the group scope and most of the fields. The local vault row always follows,
 * whether or not sync is on. The only branch is on syncEnabled, and every callback is passed
 * through unchanged.
 */
package app.ui2;

import app.core.Unit;
import app.func.Action1;
import app.func.Action3;
import app.layout.BoxLayout;
import app.support.Intrinsics;
import state.Composer;
import app.vault2.IdleLock;

/**
 * Content of the sync settings group: the dependent rows appear only while sync is on, followed
 * by the local vault row.
 */
public final class SettingsGroupContent2 implements Action3 {
    public final String accountLabel;
    public final boolean autofillOn;
    public final boolean biometricOn;
    public final boolean breachCheck;
    public final int lockDelay;
    public final IdleLock lockState;
    /**
     * Used only by the local vault row, together with onLocalVaultToggle.
     */
    public final boolean localVaultEnabled;
    public final Action1 onLocalVaultToggle;
    public final Action1 onLockChange;
    public final Action1 onSyncChange;
    public final Action1 onSyncToggle;
    public final boolean showDivider;
    /**
     * Decides whether the security rows appear, and is also handed to the local vault row.
     */
    public final boolean syncEnabled;
    public final int timeoutMinutes;
    public final boolean copyOnly;

    public SettingsGroupContent2(boolean syncEnabled,
                                 Action1 onSyncToggle,
                                 Action1 onSyncChange,
                                 boolean showDivider,
                                 int timeoutMinutes,
                                 int lockDelay,
                                 boolean biometricOn,
                                 boolean autofillOn,
                                 String accountLabel,
                                 IdleLock lockState,
                                 boolean breachCheck,
                                 boolean copyOnly,
                                 Action1 onLockChange,
                                 boolean localVaultEnabled,
                                 Action1 onLocalVaultToggle) {
        this.syncEnabled = syncEnabled;
        this.onSyncToggle = onSyncToggle;
        this.onSyncChange = onSyncChange;
        this.showDivider = showDivider;
        this.timeoutMinutes = timeoutMinutes;
        this.lockDelay = lockDelay;
        this.biometricOn = biometricOn;
        this.autofillOn = autofillOn;
        this.accountLabel = accountLabel;
        this.lockState = lockState;
        this.breachCheck = breachCheck;
        this.copyOnly = copyOnly;
        this.onLockChange = onLockChange;
        this.localVaultEnabled = localVaultEnabled;
        this.onLocalVaultToggle = onLocalVaultToggle;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        BoxLayout settingsGroup = (BoxLayout) scope;
        Composer dc = (Composer) composer;
        int $dirty = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(settingsGroup, "$this$SettingsGroup");
        int $dirty0 = $dirty;
        // When the caller has not yet said whether the group scope changed (bits 2 and 4 both
        // clear), the composer is asked, and 4 is added if it changed, 2 if not.
        if ((($dirty & 6) == 0)) {
            $dirty0 = $dirty | (dc.changed(settingsGroup) ? 4 : 2);
        }
        // Skips only when the masked flags equal 18 and the composer allows skipping.
        if ((($dirty0 & 19) == 18) && dc.isSkipping()) {
            dc.skipToGroupEnd();
        } else {
            int $dirty1 = $dirty0;
            // The conditional rows sit in their own group, so the local vault row keeps its slot
            // position whether sync is on or off.
            dc.startGroup(938796406);
            boolean syncOn = this.syncEnabled;
            if (syncOn) {
                SettingsScreenKt.showSecurityItems(
                        settingsGroup, (kotlin.jvm.functions.Function1) this.onSyncToggle, (kotlin.jvm.functions.Function1) this.onSyncChange, this.showDivider,
                        this.timeoutMinutes, this.lockDelay, this.biometricOn, this.autofillOn,
                        this.accountLabel, this.lockState, this.breachCheck, this.copyOnly,
                        (kotlin.jvm.functions.Function1) this.onLockChange, dc, $dirty1 & 14);
            }
            dc.endGroup(false);
            // Always drawn, with syncOn passed in so the row can reflect the sync state itself.
            SettingsScreenKt.showLocalVaultRow(syncOn, this.localVaultEnabled, (kotlin.jvm.functions.Function1) this.onLocalVaultToggle, dc, 0);
        }
        return Unit.INSTANCE;
    }
}
