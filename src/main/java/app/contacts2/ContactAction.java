package app.contacts2;

/**
 * One change to a raw contact's data rows, as the provider-rows/contact diff yields it: insert a row
 * (InsertDataOperation), update one (ContactUpdate) or delete one (DeleteAction).
 */
public abstract class ContactAction {
}
