/*
 * Pairs a site URL with its EntryKind match rule as a value type: both are required non-null, a
 * copy can replace either one, and equality and hashing use both.
 */
package app.vault;

import kotlin.jvm.internal.Intrinsics;

/**
 * A site mapping: the origin url plus how it is matched.
 */
public final class Website {
    public final EntryKind match;
    public final String url;

    public Website(String url, EntryKind match) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(match, "match");
        this.url = url;
        this.match = match;
    }

    /**
     * Bit 1 of the mask keeps the old url and bit 2 the old match; e.g. mask 2 with a new url
     * gives the new url and the old match, while mask 3 copies both.
     */
    public static Website copy$default(Website website, String str, EntryKind entryKind, int i) {
        if ((i & 1) != 0) {
            str = website.url;
        }
        if ((i & 2) != 0) {
            entryKind = website.match;
        }
        website.getClass();
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(entryKind, "match");
        return new Website(str, entryKind);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Website)) {
            return false;
        }
        Website website = (Website) other;
        if (!Intrinsics.areEqual(this.url, website.url)) {
            return false;
        }
        // match is compared by reference, so two Website values are equal only when they hold the
        // same EntryKind instance.
        return this.match == website.match;
    }

    public int hashCode() {
        // The hash combines both fields as the url hash times 31 plus the match hash, which keeps
        // it consistent with equals using both.
        int hash = this.url.hashCode();
        return (hash * 31) + this.match.hashCode();
    }

    public String toString() {
        return "Website(url=" + this.url + ", match=" + this.match + ')';
    }
}
