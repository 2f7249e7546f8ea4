package app.files;

import app.ui2.FileScreensKt;
import app.vault2.FilePreview2;

/**
 * Restart lambda of FileScreensKt.filePreviewScreen: replays the call with the stored arguments and the
 * changed flags plus bit 1. The trailing int is not stored.
 */
public final class PreviewRestarter implements u6.e_2 {
    public final FilePreview2 preview;
    public final u6.a_2 onClose;
    public final u6.a_2 onOpenWith;
    public final u6.a_2 onSaveToDevice;
    public final int changed;

    public PreviewRestarter(FilePreview2 preview, u6.a_2 onClose, u6.a_2 onOpenWith, u6.a_2 onSaveToDevice, int changed,
            int i) {
        this.preview = preview;
        this.onClose = onClose;
        this.onOpenWith = onOpenWith;
        this.onSaveToDevice = onSaveToDevice;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        FileScreensKt.filePreviewScreen(preview, onClose, onOpenWith, onSaveToDevice, (u0.o_2) composerArg,
                u0.d_2.U(changed | 1));
        return f6.p_2.a;
    }
}
