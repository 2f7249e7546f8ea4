/*
 * A composable two-argument lambda that forwards a stored file row, its expansion flag and five
 * callbacks to VaultScreensKt.FileRow. It passes the captured change bits with bit 0 set.
 */
package app.ui2;

import app.vault2.LoginFileRow;
import base.Unit;
import functions.Action0;
import functions.Action2;
import state.Composer;
import state.ComposerUtils;

public final class LoginFilesBarLambda implements u6.Function2 {
    public final LoginFileRow row;
    public final int changed;
    public final Action0 onLock;
    public final Action0 onSaveTo;
    public final Action0 onShare;
    public final boolean expanded;
    public final Action0 onOpen;
    public final Action0 onDelete;

    /**
     * changed holds the change bits from the enclosing call and is reused on every invoke.
     */
    public LoginFilesBarLambda(LoginFileRow row, boolean expanded, Action0 onOpen, Action0 onLock, Action0 onShare, Action0 onSaveTo, Action0 onDelete, int changed) {
        this.row = row;
        this.expanded = expanded;
        this.onOpen = onOpen;
        this.onLock = onLock;
        this.onShare = onShare;
        this.onSaveTo = onSaveTo;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets bit 0 before updateChangedFlags; for example, changed=6 becomes 7.
        int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
        // Each Action0 is adapted to u6.a_2 through a method reference to its invoke.
        VaultScreensKt.FileRow(this.row, this.expanded, (u6.a_2) this.onOpen::invoke, (u6.a_2) this.onLock::invoke, (u6.a_2) this.onShare::invoke, (u6.a_2) this.onSaveTo::invoke, (u6.a_2) this.onDelete::invoke, $composer, $changed);
        return Unit.INSTANCE;
    }
}
