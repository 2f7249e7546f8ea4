/*
 * Holds what was captured for saving: package, optional web domain and scheme, username, password,
 * current password and an optional card. getSaveType labels the result "card" or "login" from
 * hasCardData and the card field. Equality and hashing cover all seven fields. toString prints
 * only package, domain and card, so it never includes username or any password.
 */
package app.autofill2;

import app.alerts.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ParsedSave {
    public final String packageName;
    public final String webDomain;
    public final String username;
    public final String password;
    public final ParsedCard card;
    public final String currentPassword;
    public final String webScheme;

    /**
     * packageName, username, password and currentPassword must be non-null. webDomain, card and
     * webScheme may be null.
     */
    public ParsedSave(String str, String str2, String str3, String str4, ParsedCard parsedCard, String str5, String str6) {
        Intrinsics.checkNotNullParameter(str, "packageName");
        Intrinsics.checkNotNullParameter(str3, "username");
        Intrinsics.checkNotNullParameter(str4, "password");
        Intrinsics.checkNotNullParameter(str5, "currentPassword");
        this.packageName = str;
        this.webDomain = str2;
        this.username = str3;
        this.password = str4;
        this.card = parsedCard;
        this.currentPassword = str5;
        this.webScheme = str6;
    }

    /**
     * The result depends only on username and password through d7.f_2.O0; the card field is never
     * read here. It is true when either value fails that test.
     */
    public final boolean hasCardData() {
        if (!d7.f_2.O0(this.username) || !d7.f_2.O0(this.password)) {
            return true;
        }
        return false;
    }

    /**
     * "card" needs hasCardData to be false and a card to be present. If hasCardData is true, the
     * type is "login" even when card is set.
     */
    public final String getSaveType() {
        if (!hasCardData() && this.card != null) {
            return "card";
        }
        return "login";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedSave)) {
            return false;
        }
        ParsedSave parsedSave = (ParsedSave) obj;
        if (!Intrinsics.areEqual(this.packageName, parsedSave.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webDomain, parsedSave.webDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, parsedSave.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, parsedSave.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.card, parsedSave.card)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPassword, parsedSave.currentPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webScheme, parsedSave.webScheme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode2;
        int hashCode3;
        // Nullable webDomain, card and webScheme each add 0 when null; the other fields go through
        // StringFormat.hashCombine in declaration order.
        int hashCode = this.packageName.hashCode() * 31;
        String str = this.webDomain;
        int i = 0;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int hashCombine = StringFormat.hashCombine(StringFormat.hashCombine((hashCode + hashCode2) * 31, 31, this.username), 31, this.password);
        ParsedCard parsedCard = this.card;
        if (parsedCard == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = parsedCard.hashCode();
        }
        int hashCombine2 = StringFormat.hashCombine((hashCombine + hashCode3) * 31, 31, this.currentPassword);
        String str2 = this.webScheme;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCombine2 + i;
    }

    @Override
    public final String toString() {
        // The card's own toString prints only its masked form, so no full card number appears
        // here.
        return StringFormat.stringStart("ParsedSave(", this.packageName, ", ", this.webDomain, ", ").append(this.card).append(")").toString();
    }

    /**
     * Bridge for calls with defaults. The card is null and currentPassword is set to an empty
     * string. webScheme is str5 unless bit 64 of i is set, in which case it is null.
     */
    public ParsedSave(String str, String str2, String str3, String str4, String str5, int i) {
        this(str, str2, str3, str4, (ParsedCard) null, "", (i & 64) != 0 ? null : str5);
    }
}
