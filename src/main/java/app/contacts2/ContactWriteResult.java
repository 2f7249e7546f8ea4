/*
 * Pairs a written contact with what was skipped while writing it, and compares, hashes and prints
 * both fields.
 */
package app.contacts2;

import java.util.List;

/**
 * The outcome of writing one contact: the contact and what was skipped.
 */
public final class ContactWriteResult {

    public final ContactRecord contact;

    /**
     * Stored as Object although the constructor only accepts a List<String>; equals and hashCode
     * call it, so it must be non-null.
     */
    public final Object skipped;

    public ContactWriteResult(ContactRecord contact, List<String> skipped) {
        this.contact = contact;
        this.skipped = skipped;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Calls contact.equals directly, so the contact must be non-null.
            return (obj instanceof ContactWriteResult) && this.contact.equals(((ContactWriteResult) obj).contact) && this.skipped.equals(((ContactWriteResult) obj).skipped);
        }
        return true;
    }

    public final int hashCode() {
        return this.skipped.hashCode() + (this.contact.hashCode() * 31);
    }

    public final String toString() {
        return "ContactWriteResult(contact=" + this.contact + ", skipped=" + this.skipped + ")";
    }
}
