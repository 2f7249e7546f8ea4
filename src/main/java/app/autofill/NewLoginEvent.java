/*
 * Value object for a new login that carries a title and a url, one of the ContactCardFactory event
 * types. Equality, hashing and toString all use both fields.
 */
package app.autofill;

import checks.Intrinsics;

public final class NewLoginEvent implements ContactCardFactory {

    /**
     * The title of the new login.
     */
    public final String title;
    /**
     * The url of the new login.
     */
    public final String url;

    public NewLoginEvent(String title, String url) {
        super();
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NewLoginEvent)) {
            return false;
        } else {
            NewLoginEvent that = (NewLoginEvent) other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as title.hashCode() * 31 + url.hashCode(), which agrees
        // with equals; both fields must be non-null for this call.
        return this.title.hashCode() * 31 + this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "NewLogin(title=" + this.title + ", url=" + this.url + ")";
    }
}
