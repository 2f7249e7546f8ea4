/*
 * Username and password pair with value equality over both fields, either of which may be null.
 * toString passes only the username to StringFormat.wrap, so the password stays out of the string
 * form.
 */
package app.autofill2;

import app.alerts.StringFormat;
import runtime.Intrinsics;

public final class SavedCredential {
    public final String username;
    public final String password;

    public SavedCredential(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedCredential)) {
            return false;
        }
        SavedCredential that = (SavedCredential) obj;
        if (!Intrinsics.areEqual(this.username, that.username)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, that.password);
    }

    @Override
    public final int hashCode() {
        String str = this.username;
        // Null fields hash as 0, which agrees with the null-tolerant areEqual checks in equals.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.password;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFormat.wrap("SavedCredential(", this.username, ")");
    }
}
