/*
 * Each invoke first casts its first argument to Composer. It then calls
 * VaultScreensKt.FilesSection with the captured values and flags from updateChangedFlags(1). Every
 * callback is adapted by method reference. $onClick becomes u6.a_2 and $onClick$2, the one
 * Action2, becomes u6.e_2. The remaining four Action1 values become u6.c_2.
 */
package app.ui2;

import core.Unit;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import java.util.List;
import state.Composer;
import state.ComposerFunctions;

/**
 * Re-invokes ItemListKt.ItemList (VaultScreensKt.FilesSection) with ten captured arguments. They are passed by position in
 * constructor order, so reordering fields or parameters changes what ItemList receives.
 */
public final class ListContentLambda implements u6.Function2 {
    public final List $actions;
    public final boolean $title;
    public final boolean $selected;
    public final Action0 $onClick;
    public final Action1 $checked;
    public final Action1 $onChange;
    public final Action1 $onCheckedChange;
    public final Action2 $onClick$2;
    public final Action1 $onClick$1;
    public final String $searchText;

    /**
     * The four Action1 parameters action1, action12, action13 and action14 land in $checked,
     * $onChange, $onCheckedChange and $onClick$1. The trailing $changed is discarded.
     */
    public ListContentLambda(List list, boolean z, boolean z2, Action0 action0, Action1 action1, Action1 action12, Action1 action13, Action2 action2, Action1 action14, String str, int $changed) {
        this.$actions = list;
        this.$title = z;
        this.$selected = z2;
        this.$onClick = action0;
        this.$checked = action1;
        this.$onChange = action12;
        this.$onCheckedChange = action13;
        this.$onClick$2 = action2;
        this.$onClick$1 = action14;
        this.$searchText = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ComposerFunctions.updateChangedFlags(1);
        VaultScreensKt.FilesSection(this.$actions, this.$title, this.$selected, (u6.a_2) this.$onClick::invoke, (u6.c_2) this.$checked::invoke, (u6.c_2) this.$onChange::invoke, (u6.c_2) this.$onCheckedChange::invoke, (u6.e_2) this.$onClick$2::invoke, (u6.c_2) this.$onClick$1::invoke, this.$searchText, $composer, $changed);
        return Unit.INSTANCE;
    }
}
