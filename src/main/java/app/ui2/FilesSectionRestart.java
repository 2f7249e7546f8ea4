package app.ui2;

import java.util.List;

/**
 * Restart lambda of VaultScreensKt.FilesSection: replays the call with the stored arguments and the
 * changed flags plus bit 1.
 */
public final class FilesSectionRestart implements u6.e_2 {
    public final List files;
    public final boolean unsaved;
    public final boolean busy;
    public final u6.a_2 onAdd;
    public final u6.c_2 onPreview;
    public final u6.c_2 onOpenWith;
    public final u6.c_2 onSaveToDevice;
    public final u6.e_2 onRename;
    public final u6.c_2 onRemove;
    public final String renameError;
    public final int changed;

    public FilesSectionRestart(List files, boolean unsaved, boolean busy, u6.a_2 onAdd, u6.c_2 onPreview,
            u6.c_2 onOpenWith, u6.c_2 onSaveToDevice, u6.e_2 onRename, u6.c_2 onRemove, String renameError,
            int changed) {
        this.files = files;
        this.unsaved = unsaved;
        this.busy = busy;
        this.onAdd = onAdd;
        this.onPreview = onPreview;
        this.onOpenWith = onOpenWith;
        this.onSaveToDevice = onSaveToDevice;
        this.onRename = onRename;
        this.onRemove = onRemove;
        this.renameError = renameError;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        VaultScreensKt.FilesSection(files, unsaved, busy, onAdd, onPreview, onOpenWith, onSaveToDevice, onRename,
                onRemove, renameError, (u0.o_2) composerArg, u0.d_2.U(changed | 1));
        return f6.p_2.a;
    }
}
