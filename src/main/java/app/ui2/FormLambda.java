/*
 * Each invoke treats the first argument as the Composer and ignores the second. The four Action0
 * callbacks and the one Action1 callback are cast directly to their u6 types rather than adapted.
 * DetailLambda, by contrast, adapts them with method references. The passed objects must therefore
 * already implement those types.
 */
package app.ui2;

import core.Unit;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import java.util.List;
import app.vault.PasskeyEntry;
import app.vault.PasskeyLabels;
import state.Composer;
import state.ComposerFunctions;

/**
 * Re-invokes VaultScreens.EditPasskeyScreen with twelve captured values, passed by position in
 * constructor order.
 */
public final class FormLambda implements u6.Function2 {
    public final PasskeyEntry $entry;
    public final PasskeyLabels $group;
    public final PasskeyLabels $previousGroup;
    public final boolean $isEditing;
    public final Action1 $onChange;
    public final Action0 $onEdit;
    public final Action0 $onSave;
    public final Action0 $onDelete;
    public final String $newName;
    public final Object $data;
    public final boolean $expanded;
    public final Action0 $onToggle;

    /**
     * The list parameter is stored in the Object field $data and cast back to List on invoke. The
     * trailing $changed is not stored.
     */
    public FormLambda(PasskeyEntry entry, PasskeyLabels group, PasskeyLabels previousGroup, boolean z, Action1 onChange, Action0 onEdit, Action0 onSave, Action0 onDelete, String str, List list, boolean z2, Action0 onToggle, int $changed) {
        this.$entry = entry;
        this.$group = group;
        this.$previousGroup = previousGroup;
        this.$isEditing = z;
        this.$onChange = onChange;
        this.$onEdit = onEdit;
        this.$onSave = onSave;
        this.$onDelete = onDelete;
        this.$newName = str;
        this.$data = list;
        this.$expanded = z2;
        this.$onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $changed = ComposerFunctions.updateChangedFlags(1);
        // Flags are always updateChangedFlags(1), regardless of the mask the original call had.
        VaultScreens.EditPasskeyScreen(this.$entry, this.$group, this.$previousGroup, this.$isEditing, (u6.c_2) this.$onChange, (u6.a_2) this.$onEdit, (u6.a_2) this.$onSave, (u6.a_2) this.$onDelete, this.$newName, (List) this.$data, this.$expanded, (u6.a_2) this.$onToggle, composer, $changed);
        return Unit.INSTANCE;
    }
}
