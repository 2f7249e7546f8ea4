package ui;

/** The field colours (fields.FieldInk) under the name AuthViewBuilder uses. */
public interface AutofillField {
}
