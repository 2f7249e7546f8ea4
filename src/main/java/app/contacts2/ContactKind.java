package app.contacts2;

/**
 * The item lists of a contact, in the order ContactRecord.itemsOfKind maps them (phones, emails,
 * urls); key is the kind the contacts API names in patch ops (as "address" for addresses).
 */
public enum ContactKind {
    PHONE("phone"),
    EMAIL("email"),
    URL("url");

    public final String key;

    ContactKind(String key) {
        this.key = key;
    }
}
