package app.ui2;

import app.vault.TypedItem;

/**
 * Restart lambda of FileScreensKt.editEntryScreen2: replays the call with the stored arguments and the
 * changed flags plus bit 1.
 */
public final class ListItemUpdater2 implements u6.e_2 {
    public final TypedItem item;
    public final TypedItem original;
    public final boolean isNew;
    public final boolean saving;
    public final u6.c_2 onChange;
    public final u6.a_2 onSave;
    public final u6.a_2 onBack;
    public final u6.a_2 onDiscard;
    public final String error;
    public final boolean confirmingDiscard;
    public final u6.a_2 onKeepEditing;
    public final int changed;

    public ListItemUpdater2(TypedItem item, TypedItem original, boolean isNew, boolean saving, u6.c_2 onChange,
            u6.a_2 onSave, u6.a_2 onBack, u6.a_2 onDiscard, String error, boolean confirmingDiscard,
            u6.a_2 onKeepEditing, int changed) {
        this.item = item;
        this.original = original;
        this.isNew = isNew;
        this.saving = saving;
        this.onChange = onChange;
        this.onSave = onSave;
        this.onBack = onBack;
        this.onDiscard = onDiscard;
        this.error = error;
        this.confirmingDiscard = confirmingDiscard;
        this.onKeepEditing = onKeepEditing;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        FileScreensKt.editEntryScreen2(item, original, isNew, saving, onChange, onSave, onBack, onDiscard, error,
                confirmingDiscard, onKeepEditing, (u0.o_2) composerArg, u0.d_2.U(changed | 1));
        return f6.p_2.a;
    }
}
