/*
 * Wraps one kept contact; equals and hashCode use only that contact, which must be non-null for
 * hashCode.
 */
package app.contacts2;

import app.autofill2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/** A contact that was kept. */
public final class KeptContact extends AppUtils {

    public final ContactRecord contact;

    public KeptContact(ContactRecord contact) {
        this.contact = contact;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // areEqual allows a null contact on either side without throwing.
        return (obj instanceof KeptContact) && Intrinsics.areEqual(this.contact, ((KeptContact) obj).contact);
    }

    public final int hashCode() {
        return this.contact.hashCode();
    }

    public final String toString() {
        return "Kept(contact=" + this.contact + ")";
    }
}
