package app.ui2;

import app.ui.ActionButton;

/**
 * Top bar of the typed-item editor (FileScreensKt.editEntryScreen2): the "New …"/"Edit …" title,
 * back, and Cancel (discard) / Save, both disabled and Save reading "Saving…" while saving — the
 * passkey editor's top bar (PasskeyFormLambda kind 1) with the item's title.
 */
public final class ItemEditTopBar implements u6.e_2 {
    public final String title;
    public final u6.a_2 onBack;
    public final u6.a_2 onDiscard;
    public final u6.a_2 onSave;
    public final boolean saving;

    public ItemEditTopBar(String title, u6.a_2 onBack, u6.a_2 onDiscard, u6.a_2 onSave, boolean saving) {
        this.title = title;
        this.onBack = onBack;
        this.onDiscard = onDiscard;
        this.onSave = onSave;
        this.saving = saving;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            // As in the passkey editor, but the title's slot is left for the composer to compare.
            ActionButton.n(this.title, this.onBack, true, true,
                    c1.f_2.b(781012879, new PasskeyScaffoldContent(this.saving, this.onDiscard, this.onSave, 0), composer),
                    composer, 28032, 0);
        }
        return f6.p_2.a;
    }
}
