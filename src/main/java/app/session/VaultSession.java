package app.session;

/** The field colours (fields.FieldInk) under the name AutofillViewFactory uses. */
public interface VaultSession extends ui.AutofillField {
}
