package fields

/**
 * Colours (ARGB ints) of the platform EditText fields of the autofill unlock screen: text, hint, border,
 * border when focused, border when disabled. The Java holders that carry it to AppUtils.createEditText know it
 * as ui.AutofillField, edit.EditOptions and app.session.VaultSession.
 */
class FieldInk(
    @JvmField val text: Int,
    @JvmField val hint: Int,
    @JvmField val border: Int,
    @JvmField val focusedBorder: Int,
    @JvmField val disabledBorder: Int,
) : edit.EditOptions, app.session.VaultSession
