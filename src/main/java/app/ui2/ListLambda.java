/*
 * Replays FileScreensKt.customFieldsSection with four captured values and a callback. It wraps the
 * Composer with u0.o_2.of and passes flags from updateChangedFlags(1).
 */
package app.ui2;

import core.Unit;
import functions.Action1;
import functions.Action2;
import java.util.List;
import state.Composer;
import state.ComposerFunctions;

public final class ListLambda implements u6.Function2 {
    public final String $txt;
    public final List $type;
    public final boolean $value;
    public final boolean $calc;
    public final Action1 $onChange;

    /**
     * The trailing $changed is accepted but not stored.
     */
    public ListLambda(String str, List list, boolean z, boolean z2, Action1 action1, int $changed) {
        this.$txt = str;
        this.$type = list;
        this.$value = z;
        this.$calc = z2;
        this.$onChange = action1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $changed = ComposerFunctions.updateChangedFlags(1);
        // $onChange is cast directly to u6.c_2, so the object passed in must implement it.
        FileScreensKt.customFieldsSection(this.$txt, this.$type, this.$value, this.$calc, (u6.c_2) this.$onChange, u0.o_2.of(composer), $changed);
        return Unit.INSTANCE;
    }
}
