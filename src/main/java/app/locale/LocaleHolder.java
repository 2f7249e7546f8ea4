/*
 * Wraps a Locale so that equality, hashing and text form all go through its BCP 47 language tag.
 */
package app.locale;

import java.util.Locale;

import v6.Intrinsics;

public final class LocaleHolder {
    public final Locale locale;

    public LocaleHolder(Locale locale) {
        this.locale = locale;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LocaleHolder)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Locales compare by tag, so two instances that produce the same tag, such as "en-US", are
        // equal.
        return Intrinsics.areEqual(this.locale.toLanguageTag(), ((LocaleHolder) obj).locale.toLanguageTag());
    }

    public final int hashCode() {
        // Hashing the same tag that equals compares keeps equal holders in the same hash bucket.
        return this.locale.toLanguageTag().hashCode();
    }

    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
