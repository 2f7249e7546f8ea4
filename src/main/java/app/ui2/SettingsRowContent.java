/*
 * Fills a settings row's column with sync status followed by up to three notes. The status comes
 * from showSyncStatus using the stored sync flags and last sync time. A muted note is added when
 * hasOtherVault is set. The syncNote text appears when it is non-null. A fixed accent-coloured
 * line appears when passwordSyncNote is non-null, and only its presence is used, never its text.
 */
package app.ui2;

import core.Unit;
import functions.Action3;
import intrinsics.Intrinsics;
import layout.ColumnScope;
import material.ColorScheme;
import material.LocalColorScheme;
import material.SnackbarState;
import material.TextLabel;
import state.Composer;
import textstyle.FontFamilyHolder;
import app.ui.ActionButton;

public final class SettingsRowContent implements Action3 {
    public final boolean syncEnabled;
    public final boolean syncRunning;
    public final long lastSyncTime;
    public final boolean hasOtherVault;
    public final SnackbarState colors;
    public final String syncNote;
    public final String passwordSyncNote;

    public SettingsRowContent(final boolean syncEnabled, final boolean syncRunning, final long lastSyncTime, final boolean hasOtherVault, final SnackbarState colors, final String syncNote, final String passwordSyncNote) {
        this.syncEnabled = syncEnabled;
        this.syncRunning = syncRunning;
        this.lastSyncTime = lastSyncTime;
        this.hasOtherVault = hasOtherVault;
        this.colors = colors;
        this.syncNote = syncNote;
        this.passwordSyncNote = passwordSyncNote;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ColumnScope scope = (ColumnScope) o;
        final Composer composer = (Composer) o2;
        final int intValue = ((Number) o3).intValue();
        Intrinsics.checkNotNull(scope, "$this$SettingsRow");
        // Skips when the masked flags equal exactly 0x10 and the composer allows skipping. For
        // example, flags 0x30 can skip.
        if ((intValue & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final long lastSyncTime = this.lastSyncTime;
            SettingsScreenKt.showSyncStatus(syncEnabled, syncRunning, lastSyncTime, composer, 0);
            // The replace group keeps the group structure the same whether or not the other-vault
            // note is shown.
            composer.startReplaceGroup(165280327);
            final boolean hasOtherVault = this.hasOtherVault;
            final SnackbarState colors = this.colors;
            if (hasOtherVault) {
                final FontFamilyHolder noteStyle = ((ColorScheme) composer.consume(LocalColorScheme.current)).noteStyle;
                TextLabel.text("This account already has a different vault.", null, colors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 65530);
            }
            composer.end(false);
            composer.startReplaceGroup(165288898);
            final String syncNote = this.syncNote;
            if (syncNote != null) {
                // The syncNote is shown through ActionButton.message with the note style from the
                // colour scheme.
                ActionButton.message(syncNote, null, ((ColorScheme) composer.consume(LocalColorScheme.current)).noteStyle, composer, 0, 2);
            }
            composer.end(false);
            // Only the null check uses passwordSyncNote. The displayed sentence is fixed text in
            // the accent colour.
            if (this.passwordSyncNote != null) {
                final FontFamilyHolder noteStyle = ((ColorScheme) composer.consume(LocalColorScheme.current)).noteStyle;
                TextLabel.text("PriviTra cannot sync passwords for this account.", null, colors.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 65530);
            }
        }
        return Unit.INSTANCE;
    }
}
