package app.ui;

import app.ui2.VaultComponents;
import app.vault.ItemKind;

/** A list item that shows a header for a value (app.ui2.KeyListContent: kind 2, an item kind's label). */
public final class ValueContentLambda implements u6.f_2 {
    public final int kind;
    public final Object value;

    public ValueContentLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        u0.o_2 composer = (u0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            VaultComponents.SectionHeader(((ItemKind) value).label, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
