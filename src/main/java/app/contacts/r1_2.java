/*
 * Runs VaultUtilsKt.dialogLayout again from the arguments stored at construction, passing along
 * the composer it is given.
 */
package app.contacts;

import app.text.VaultUtilsKt;
import kotlin.jvm.functions.Function2;

/** Restart lambda of VaultUtilsKt.dialogLayout (kind 2): runs the composable again with the same arguments. */
public final class r1_2 implements u6.Function2 {
    private final int changed;
    private final int kind;
    private final Object modifier;
    private final Object content;

    public r1_2(int changed, int kind, Object modifier, Object content) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Only kind 2 is handled; any other kind fails when invoked, with an IllegalStateException
        // naming the kind.
        if (kind != 2) {
            throw new IllegalStateException("r1_2 kind " + kind);
        }
        // The stored Object fields are cast back to dialogLayout's parameter types; a value of
        // another type throws ClassCastException here.
        VaultUtilsKt.dialogLayout((g1.o_2) modifier, (c1.a_2) content, (state.o_2) composer, u0.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
