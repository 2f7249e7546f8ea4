/*
 * Column content for a card that picks one of three FileScreensKt sections from title and
 * expanded, then may add a note line below it. Each section receives only some of the stored
 * fields, so several fields go unread on any one call. The whole body is skipped when the changed
 * bits and the composer allow it.
 */
package app.ui2;

import androidx.compose.foundation.layout.b_2;

public final class PriviTraCardContent4 implements u6.f_2 {
    public final u6.a_2 collapsedContent;
    public final boolean compact;
    public final boolean expanded;
    public final u6.a_2 expandedContent;
    public final u6.a_2 footer;
    public final u6.a_2 leading;
    public final u6.c_2 onPrimaryClick;
    public final u6.c_2 onSecondaryClick;
    public final u6.a_2 onToggle;
    public final String note;
    public final boolean showBadge;
    public final String title;
    public final u6.a_2 trailing;

    public PriviTraCardContent4(String title, boolean showBadge, boolean compact, u6.a_2 leading, u6.a_2 trailing, boolean expanded, u6.a_2 expandedContent, u6.a_2 collapsedContent, u6.a_2 footer, u6.c_2 onPrimaryClick, u6.c_2 onSecondaryClick, u6.a_2 onToggle, String note) {
        this.title = title;
        this.showBadge = showBadge;
        this.compact = compact;
        this.leading = leading;
        this.trailing = trailing;
        this.expanded = expanded;
        this.expandedContent = expandedContent;
        this.collapsedContent = collapsedContent;
        this.footer = footer;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onToggle = onToggle;
        this.note = note;
    }

    @Override
    public final Object e(Object scope, Object composerObj, Object changedObj) {
        int changed = ((Number) changedObj).intValue();
        u0.o_2 composer = (u0.o_2) composerObj;
        f0.x_2 columnScope = (f0.x_2) scope;
        v6.i_2.e(columnScope, "$this$PriviTraCard");
        // Bits 0 and 4 of changed decide skipping: with 16, (16 & 17) == 16, so the body is
        // skipped if composer.z() is true; 0, 1 or 17 always draw.
        if ((changed & 17) != 16 || !composer.z()) {
            // A null title selects this branch whatever expanded holds.
            if (this.title == null) {
                composer.S(7009566);
                FileScreensKt.recoveryCodeSection(this.showBadge, this.compact, this.leading, this.trailing, composer, 0);
                composer.p(false);
            } else if (!this.expanded) {
                composer.S(7011534);
                FileScreensKt.recoveryCodeSaveStep(this.title, this.expandedContent, this.collapsedContent, this.footer, this.onPrimaryClick, composer, 0);
                composer.p(false);
            } else {
                composer.S(7013775);
                FileScreensKt.readBooleanState(this.compact, this.onSecondaryClick, this.onToggle, this.collapsedContent, composer, 0);
                composer.p(false);
            }
            // The note is drawn after whichever branch ran, and only when it is non-null.
            if (this.note != null) {
                o2.j0_2 noteStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).l;
                r0.f5_2.b(this.note, b_2.i(g1.l.a, 0.0f, 8, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 48, 0, 65532);
            }
        } else {
            composer.N();
        }
        return f6.p_2.a;
    }
}
