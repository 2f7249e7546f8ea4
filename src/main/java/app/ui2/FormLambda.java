package app.ui2;

import core.Unit;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import java.util.List;
import model.ItemGroup;
import model.VaultItem;
import state.Composer;
import state.ComposerFunctions;

/**
 * Re-invokes VaultScreensKt.DetailForm with twelve captured values, passed by position in
 * constructor order.
 */
public final class FormLambda implements Action2 {
    public final VaultItem $entry;
    public final ItemGroup $group;
    public final ItemGroup $previousGroup;
    public final boolean $isEditing;
    public final Action1 $onChange;
    public final Action0 $onEdit;
    public final Action0 $onSave;
    public final Action0 $onDelete;
    public final String $newName;
    public final Object $data;
    public final boolean $expanded;
    public final Action0 $onToggle;

    public FormLambda(VaultItem entry, ItemGroup group, ItemGroup previousGroup, boolean z, Action1 onChange, Action0 onEdit, Action0 onSave, Action0 onDelete, String str, List list, boolean z2, Action0 onToggle, int $changed) {
        this.$entry = entry;
        this.$group = group;
        this.$previousGroup = previousGroup;
        this.$isEditing = z;
        this.$onChange = onChange;
        this.$onEdit = onEdit;
        this.$onSave = onSave;
        this.$onDelete = onDelete;
        this.$newName = str;
        // $data is typed Object, but it is final and only ever assigned this List, so the cast
        // back to List at the call cannot fail.
        this.$data = list;
        this.$expanded = z2;
        this.$onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags are derived from the constant 1 on every call.
        int $changed = ComposerFunctions.updateChangedFlags(1);
        VaultScreensKt.DetailForm(this.$entry, this.$group, this.$previousGroup, this.$isEditing, this.$onChange, this.$onEdit, this.$onSave, this.$onDelete, this.$newName, (List) this.$data, this.$expanded, this.$onToggle, composer, $changed);
        return Unit.INSTANCE;
    }
}
