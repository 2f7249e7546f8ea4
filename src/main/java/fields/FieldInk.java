package fields;

/**
 * The colours (ARGB ints) of the autofill-visible EditText fields: text, hint, border, focused border and
 * disabled border. AppUtils.rememberFieldInk takes them from the Compose theme; the holders that carry it to
 * AppUtils.createEditText know it as ui.AutofillField, edit.EditOptions and app.session.VaultSession.
 */
public final class FieldInk implements edit.EditOptions, app.session.VaultSession {
    public final int text;
    public final int hint;
    public final int border;
    public final int focusedBorder;
    public final int disabledBorder;

    public FieldInk(int text, int hint, int border, int focusedBorder, int disabledBorder) {
        this.text = text;
        this.hint = hint;
        this.border = border;
        this.focusedBorder = focusedBorder;
        this.disabledBorder = disabledBorder;
    }
}
