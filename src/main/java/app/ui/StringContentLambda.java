package app.ui;

import app.ui2.VaultComponents;

/**
 * A list item that shows one text as a section header (app.ui2.KeyListContent: kind 3, a folder's name; kind 2,
 * an item kind's label; kind 0, a fixed header such as app.ui2.ListHeaders.passkeysHeader).
 */
public final class StringContentLambda implements u6.f_2 {
    public final String text;
    public final int kind;

    public StringContentLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        u0.o_2 composer = (u0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            VaultComponents.SectionHeader(text, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
