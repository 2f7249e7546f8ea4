package app.autofill2;

/** Which fields AutofillUtils.parseStructure keeps: all of them (AnyField) or those around one field (FieldId). */
public interface FieldSelector {
}
