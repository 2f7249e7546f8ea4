/*
 * Two restart shapes share one set of generic fields, and kind records which shape filled them. f
 * casts each field back to the type its kind stored and replays that call.
 */
package app.ui2;

import app.vault2.LoginFileRow;

/**
 * Restart lambda of two VaultScreensKt fields, chosen by constructor: PassphraseField (kind 0) and
 * RenameFileRow (kind 1). Replays the call with the stored arguments and the changed flags plus bit 1.
 */
public final class FieldRestart implements u6.e_2 {
    public final int kind;
    /**
     * For kind 0 this holds the value String; for kind 1 it holds the LoginFileRow.
     */
    public final Object first;
    public final u6.c_2 onChange;
    /**
     * For kind 0 this holds the label; for kind 1 it holds the error text.
     */
    public final Object second;
    public final boolean flag;
    /**
     * For kind 0 this holds the modifier; for kind 1 it holds the cancel callback.
     */
    public final Object extra;
    public final int changed;

    public FieldRestart(String value, u6.c_2 onValueChange, String label, boolean enabled, g1.o_2 modifier, int changed) {
        this.kind = 0;
        this.first = value;
        this.onChange = onValueChange;
        this.second = label;
        this.flag = enabled;
        this.extra = modifier;
        this.changed = changed;
    }

    /**
     * Fields are filled in a different order from this parameter list; f puts them back in
     * RenameFileRow's order.
     */
    public FieldRestart(LoginFileRow file, boolean busy, String error, u6.c_2 onRename, u6.a_2 onCancel, int changed) {
        this.kind = 1;
        this.first = file;
        this.flag = busy;
        this.second = error;
        this.onChange = onRename;
        this.extra = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        u0.o_2 composer = (u0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = u0.d_2.U(changed | 1);
        // Any kind other than 0 takes the rename branch. Each constructor sets kind to match the
        // types it stores, so the casts line up.
        if (kind == 0) {
            VaultScreensKt.PassphraseField((String) first, onChange, (String) second, flag, (g1.o_2) extra, composer, flags);
        } else {
            VaultScreensKt.RenameFileRow((LoginFileRow) first, flag, (String) second, onChange, (u6.a_2) extra, composer,
                    flags);
        }
        return f6.p_2.a;
    }
}
