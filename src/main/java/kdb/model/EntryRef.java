package kdb.model;

/**
 * A value the KeePass XML writer puts as an element's text (DispatchLambda2 kind 6): its reference string.
 */
public final class EntryRef {
    public final String reference;

    public EntryRef(String reference) {
        this.reference = reference;
    }
}
