/*
 * The signed-in account's id, e-mail and feature set as one value, compared and hashed on all
 * three fields.
 */
package app.contacts2;

import app.alerts.StringFormat;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * The signed-in account: its id, e-mail and features.
 */
public final class SignedInAccount {

    public final long id;

    /**
     * Filled from the SetBuilder passed to the constructor and read only through the Set
     * interface.
     */
    public final Set features;

    public final String email;

    /**
     * Only features is checked for null; a null email is accepted here, but hashCode then depends
     * on how hashAddString handles null.
     */
    public SignedInAccount(long id, String email, kotlin.collections.builders.SetBuilder features) {
        Intrinsics.checkNotNullParameter(features, "features");
        this.id = id;
        this.email = email;
        this.features = features;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedInAccount)) {
            return false;
        }
        SignedInAccount signedInAccount = (SignedInAccount) obj;
        if (this.id != signedInAccount.id) {
            return false;
        }
        // The e-mail is compared before the features, and any difference in either makes the
        // accounts unequal.
        if (Intrinsics.areEqual(this.email, signedInAccount.email)) {
            return Intrinsics.areEqual(this.features, signedInAccount.features);
        }
        return false;
    }

    public final int hashCode() {
        return this.features.hashCode() + StringFormat.hashAddString(Long.hashCode(this.id) * 31, 31, this.email);
    }

    public final String toString() {
        // Prints under the name PriviTraMe and includes the full e-mail, so any log of this object
        // shows it.
        return "PriviTraMe(id=" + this.id + ", email=" + this.email + ", features=" + this.features + ")";
    }
}
