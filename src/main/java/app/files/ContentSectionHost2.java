package app.files;

import app.ui2.FileScreensKt;

/**
 * Restart lambda of FileScreensKt.recoveryCodeSaveStep: replays the call with the stored arguments and the
 * changed flags plus bit 1.
 */
public final class ContentSectionHost2 implements u6.e_2 {
    public final String code;
    public final u6.a_2 onSaved;
    public final u6.a_2 onCancel;
    public final u6.a_2 onCopy;
    public final u6.c_2 onSaveFile;
    public final int changed;

    public ContentSectionHost2(String code, u6.a_2 onSaved, u6.a_2 onCancel, u6.a_2 onCopy, u6.c_2 onSaveFile,
            int changed) {
        this.code = code;
        this.onSaved = onSaved;
        this.onCancel = onCancel;
        this.onCopy = onCopy;
        this.onSaveFile = onSaveFile;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        FileScreensKt.recoveryCodeSaveStep(code, onSaved, onCancel, onCopy, onSaveFile, (u0.o_2) composerArg,
                u0.d_2.U(changed | 1));
        return f6.p_2.a;
    }
}
