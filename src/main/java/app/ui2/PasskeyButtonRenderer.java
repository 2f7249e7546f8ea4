/*
 * Renders an outlined "Passkey" button given onHeaderClick, whose content is built through
 * c1.f_2.b from the expanded flag, the passkey and the content, edit and remove handlers.
 */
package app.ui2;

import app.ui.ActionButton;
import app.vault.PasskeyEntry;

public final class PasskeyButtonRenderer implements u6.e_2 {
    public final u6.a_2 onHeaderClick;
    public final u6.a_2 onContentClick;
    public final boolean expanded;
    public final PasskeyEntry passkey;
    public final u6.a_2 onEdit;
    public final u6.a_2 onRemove;

    public PasskeyButtonRenderer(u6.a_2 onHeaderClick, u6.a_2 onContentClick, boolean expanded, PasskeyEntry passkey,
            u6.a_2 onEdit, u6.a_2 onRemove) {
        this.onHeaderClick = onHeaderClick;
        this.onContentClick = onContentClick;
        this.expanded = expanded;
        this.passkey = passkey;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        u0.o_2 composer = (u0.o_2) composerObject;
        // When changed masked with 3 equals 2 and composer.z() returns true, only composer.N()
        // runs; changed 2 or 6 qualifies, 3 does not.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            u6.a_2 onEdit = this.onEdit;
            u6.a_2 onRemove = this.onRemove;
            u6.a_2 onContentClick = this.onContentClick;
            boolean expanded = this.expanded;
            PasskeyEntry passkey = this.passkey;
            c1.a_2 content = c1.f_2.b(-1933885616,
                    new PriviTraLambda(onContentClick, expanded, passkey, onEdit, onRemove), composer);
            ActionButton.outlinedButton("Passkey", onHeaderClick, false, false, content, composer, 24582, 12);
        }
        return f6.p_2.a;
    }
}
