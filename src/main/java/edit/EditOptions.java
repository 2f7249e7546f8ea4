package edit;

/** The field colours (fields.FieldInk) under the name UiTask uses. */
public interface EditOptions extends ui.AutofillField {
}
