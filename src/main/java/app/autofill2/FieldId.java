package app.autofill2;

import android.view.autofill.AutofillId;

/** The fields that share the web domain and scheme of the field with this autofill id (the focused one). */
public final class FieldId implements FieldSelector {
    public final AutofillId autofillId;

    public FieldId(AutofillId autofillId) {
        this.autofillId = autofillId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof FieldId && autofillId.equals(((FieldId) other).autofillId);
    }

    @Override
    public int hashCode() {
        return autofillId.hashCode();
    }
}
