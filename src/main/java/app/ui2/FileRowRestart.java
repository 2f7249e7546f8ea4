/*
 * Holds every argument of one VaultScreensKt.FileRow call so the call can be replayed later with a
 * composer; f passes the stored row, busy flag and five callbacks back unchanged.
 */
package app.ui2;

import app.vault2.LoginFileRow;

/**
 * Restart lambda of VaultScreensKt.FileRow: replays the call with the stored arguments and the changed
 * flags plus bit 1.
 */
public final class FileRowRestart implements u6.e_2 {
    public final LoginFileRow row;
    public final boolean busy;
    public final u6.a_2 onPreview;
    public final u6.a_2 onOpenWith;
    public final u6.a_2 onSaveToDevice;
    public final u6.a_2 onRename;
    public final u6.a_2 onRemove;
    /**
     * The changed flags of the first call; f sets bit 1 on them before handing them on, so 4
     * becomes 5.
     */
    public final int changed;

    public FileRowRestart(LoginFileRow row, boolean busy, u6.a_2 onPreview, u6.a_2 onOpenWith, u6.a_2 onSaveToDevice,
            u6.a_2 onRename, u6.a_2 onRemove, int changed) {
        this.row = row;
        this.busy = busy;
        this.onPreview = onPreview;
        this.onOpenWith = onOpenWith;
        this.onSaveToDevice = onSaveToDevice;
        this.onRename = onRename;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The composer is the one given to f, not a stored one, so each replay draws into the
        // composer that runs it.
        VaultScreensKt.FileRow(row, busy, onPreview, onOpenWith, onSaveToDevice, onRename, onRemove,
                (u0.o_2) composerArg, u0.d_2.U(changed | 1));
        return f6.p_2.a;
    }
}
