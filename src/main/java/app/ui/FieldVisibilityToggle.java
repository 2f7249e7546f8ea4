package app.ui;

import app.ui2.RevealToggle;
import app.vault.CustomField;

/**
 * Trailing icon of an editable secret field (kind 2: a custom field, kind 1: a typed item's field),
 * FormField's trailing slot (row scope, composer, changed): while the value is concealed it is the
 * reveal/hide icon button over revealed (RevealToggle's button); a plain field gets no icon.
 */
public final class FieldVisibilityToggle implements u6.f_2 {
    public final int kind;
    public final u0.s0_2 revealed;
    public final String label;
    public final boolean concealed;

    public FieldVisibilityToggle(CustomField field, u0.b2_2 revealed, String label, int kind) {
        this(kind, (u0.s0_2) revealed, label, field.concealed);
    }

    public FieldVisibilityToggle(int kind, u0.s0_2 revealed, String label, boolean concealed) {
        this.kind = kind;
        this.revealed = revealed;
        this.label = label;
        this.concealed = concealed;
    }

    @Override
    public final Object e(Object rowScope, Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
        } else if (this.concealed) {
            new RevealToggle(this.revealed, this.label).f(composer, changed);
        }
        return f6.p_2.a;
    }
}
