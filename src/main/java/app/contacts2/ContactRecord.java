/*
 * Holds one contact as an immutable value: names, dates, notes, flags, tag ids, lists of phones,
 * emails, urls and addresses, and id, uid, photoHash and rev. The primary constructor stores every
 * argument as given. The mask constructor and copy$default both map parameter index k of the
 * primary constructor to bit 1 << k, so callers can leave fields at defaults or at an existing
 * record's values. equals, hashCode and toString cover every field, and itemsOfKind picks one of
 * the three item lists by ContactKind.
 */
package app.contacts2;

import java.util.ArrayList;
import java.util.List;

public final class ContactRecord {
    public final String anniversary;
    public final String birthday;
    public final boolean birthdayRemind;
    /**
     * Like the other list fields, this holds the exact list passed to the constructor, so later
     * changes to that list show up in this record, its equals result and its hash.
     */
    public final List<ContactAddress> addresses;
    public final String familyName;
    public final String fullName;
    public final String givenName;
    /**
     * Zero for records built by the mask constructor; copy$default always carries it over
     * unchanged.
     */
    public final long id;
    public final String jobTitle;
    public final String middleName;
    public final String nickname;
    public final String notes;
    public final String organization;
    /**
     * The primary constructor does not check this for null, but copy$default does, so copying
     * needs a non-null photoHash on the source.
     */
    public final String photoHash;
    public final String prefix;
    /**
     * Part of equals and hashCode, so two records with the same content but different rev values
     * are unequal.
     */
    public final long rev;
    public final boolean starred;
    public final String suffix;
    public final List<Long> tagIds;
    /**
     * The primary constructor does not check this for null, unlike the string fields around it;
     * copy$default does check it.
     */
    public final String uid;
    public final List<ContactItem> phones;
    public final List<ContactItem> emails;
    public final List<ContactItem> urls;

    /**
     * The list parameters are raw types, so element types are not enforced here; each argument is
     * assigned directly with no copying or trimming.
     */
    public ContactRecord(long id, String uid, String fullName, String prefix, String givenName, String middleName, String familyName, String suffix, String nickname, String organization, String jobTitle, String birthday, String anniversary, List phones, List emails, List urls, List addresses, String notes, boolean starred, boolean birthdayRemind, List tagIds, String photoHash, long rev) {
        v6.Intrinsics.checkNotNullParameter(fullName, "fullName");
        v6.Intrinsics.checkNotNullParameter(prefix, "prefix");
        v6.Intrinsics.checkNotNullParameter(givenName, "givenName");
        v6.Intrinsics.checkNotNullParameter(middleName, "middleName");
        v6.Intrinsics.checkNotNullParameter(familyName, "familyName");
        v6.Intrinsics.checkNotNullParameter(suffix, "suffix");
        v6.Intrinsics.checkNotNullParameter(nickname, "nickname");
        v6.Intrinsics.checkNotNullParameter(organization, "organization");
        v6.Intrinsics.checkNotNullParameter(jobTitle, "jobTitle");
        v6.Intrinsics.checkNotNullParameter(birthday, "birthday");
        v6.Intrinsics.checkNotNullParameter(anniversary, "anniversary");
        v6.Intrinsics.checkNotNullParameter(phones, "phones");
        v6.Intrinsics.checkNotNullParameter(emails, "emails");
        v6.Intrinsics.checkNotNullParameter(urls, "urls");
        v6.Intrinsics.checkNotNullParameter(addresses, "addresses");
        v6.Intrinsics.checkNotNullParameter(notes, "notes");
        v6.Intrinsics.checkNotNullParameter(tagIds, "tagIds");
        this.id = id;
        this.uid = uid;
        this.fullName = fullName;
        this.prefix = prefix;
        this.givenName = givenName;
        this.middleName = middleName;
        this.familyName = familyName;
        this.suffix = suffix;
        this.nickname = nickname;
        this.organization = organization;
        this.jobTitle = jobTitle;
        this.birthday = birthday;
        this.anniversary = anniversary;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
        this.notes = notes;
        this.starred = starred;
        this.birthdayRemind = birthdayRemind;
        this.tagIds = tagIds;
        this.photoHash = photoHash;
        this.rev = rev;
    }

    // Set bits of mask keep the record's own value instead of the argument; id, photoHash and rev are always kept
    public static ContactRecord copy$default(ContactRecord record, String uid, String fullName, String prefix, String givenName, String middleName, String familyName, String suffix, String nickname, String organization, String jobTitle, String birthday, String anniversary, ArrayList phones, ArrayList emails, ArrayList urls, List addresses, String notes, List tagIds, int mask) {
        long id = record.id;
        // Bit positions follow the primary constructor's parameter order: uid is index 1 and uses
        // bit 2, and tagIds is index 20 and uses bit 1048576. Setting every bit from 2 to 1048576
        // (mask 2097150) yields a record equal to the source.
        String newUid = (mask & 2) != 0 ? record.uid : uid;
        String newFullName = (mask & 4) != 0 ? record.fullName : fullName;
        String newPrefix = (mask & 8) != 0 ? record.prefix : prefix;
        String newGivenName = (mask & 16) != 0 ? record.givenName : givenName;
        String newMiddleName = (mask & 32) != 0 ? record.middleName : middleName;
        String newFamilyName = (mask & 64) != 0 ? record.familyName : familyName;
        String newSuffix = (mask & 128) != 0 ? record.suffix : suffix;
        String newNickname = (mask & 256) != 0 ? record.nickname : nickname;
        String newOrganization = (mask & 512) != 0 ? record.organization : organization;
        String newJobTitle = (mask & 1024) != 0 ? record.jobTitle : jobTitle;
        String newBirthday = (mask & 2048) != 0 ? record.birthday : birthday;
        String newAnniversary = (mask & 4096) != 0 ? record.anniversary : anniversary;
        List newPhones = (mask & 8192) != 0 ? record.phones : phones;
        List newEmails = (mask & 16384) != 0 ? record.emails : emails;
        List newUrls = (mask & 32768) != 0 ? record.urls : urls;
        List newAddresses = (mask & 65536) != 0 ? record.addresses : addresses;
        String newNotes = (mask & 131072) != 0 ? record.notes : notes;
        // There is no starred or birthdayRemind argument, so a clear bit 262144 or 524288 resets
        // that flag to false instead of taking a caller value.
        boolean newStarred = (mask & 262144) != 0 ? record.starred : false;
        boolean newBirthdayRemind = (mask & 524288) != 0 ? record.birthdayRemind : false;
        List newTagIds = (mask & 1048576) != 0 ? record.tagIds : tagIds;
        String photoHash = record.photoHash;
        long rev = record.rev;
        // These checks run after the values are chosen, so null can be passed for any field whose
        // bit is set. A null that is actually chosen is rejected here, including a uid or
        // photoHash kept from the record.
        v6.Intrinsics.checkNotNullParameter(newUid, "uid");
        v6.Intrinsics.checkNotNullParameter(newFullName, "fullName");
        v6.Intrinsics.checkNotNullParameter(newPrefix, "prefix");
        v6.Intrinsics.checkNotNullParameter(newGivenName, "givenName");
        v6.Intrinsics.checkNotNullParameter(newMiddleName, "middleName");
        v6.Intrinsics.checkNotNullParameter(newFamilyName, "familyName");
        v6.Intrinsics.checkNotNullParameter(newSuffix, "suffix");
        v6.Intrinsics.checkNotNullParameter(newNickname, "nickname");
        v6.Intrinsics.checkNotNullParameter(newOrganization, "organization");
        v6.Intrinsics.checkNotNullParameter(newJobTitle, "jobTitle");
        v6.Intrinsics.checkNotNullParameter(newBirthday, "birthday");
        v6.Intrinsics.checkNotNullParameter(newAnniversary, "anniversary");
        v6.Intrinsics.checkNotNullParameter(newPhones, "phones");
        v6.Intrinsics.checkNotNullParameter(newEmails, "emails");
        v6.Intrinsics.checkNotNullParameter(newUrls, "urls");
        v6.Intrinsics.checkNotNullParameter(newAddresses, "addresses");
        v6.Intrinsics.checkNotNullParameter(newNotes, "notes");
        v6.Intrinsics.checkNotNullParameter(newTagIds, "tagIds");
        v6.Intrinsics.checkNotNullParameter(photoHash, "photoHash");
        return new ContactRecord(id, newUid, newFullName, newPrefix, newGivenName, newMiddleName, newFamilyName, newSuffix, newNickname, newOrganization, newJobTitle, newBirthday, newAnniversary, newPhones, newEmails, newUrls, newAddresses, newNotes, newStarred, newBirthdayRemind, newTagIds, photoHash, rev);
    }

    /**
     * Works from the constant's ordinal, so phones, emails and urls follow the first three
     * constants in ContactKind's declaration order, and any later constant reaches the throw. The
     * caller gets the record's own list.
     */
    public final List itemsOfKind(ContactKind contactKind) {
        v6.Intrinsics.checkNotNullParameter(contactKind, "kind");
        switch (contactKind.ordinal()) {
            case 0:
                return this.phones;
            case 1:
                return this.emails;
            case 2:
                return this.urls;
            default:
                throw new e7.o_2(0);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactRecord)) {
            return false;
        }
        ContactRecord contactRecord = (ContactRecord) other;
        // Compares all 23 fields, id and rev included, with areEqual used for the nullable and
        // object fields.
        return this.id == contactRecord.id && v6.Intrinsics.areEqual(this.uid, contactRecord.uid) && v6.Intrinsics.areEqual(this.fullName, contactRecord.fullName) && v6.Intrinsics.areEqual(this.prefix, contactRecord.prefix) && v6.Intrinsics.areEqual(this.givenName, contactRecord.givenName) && v6.Intrinsics.areEqual(this.middleName, contactRecord.middleName) && v6.Intrinsics.areEqual(this.familyName, contactRecord.familyName) && v6.Intrinsics.areEqual(this.suffix, contactRecord.suffix) && v6.Intrinsics.areEqual(this.nickname, contactRecord.nickname) && v6.Intrinsics.areEqual(this.organization, contactRecord.organization) && v6.Intrinsics.areEqual(this.jobTitle, contactRecord.jobTitle) && v6.Intrinsics.areEqual(this.birthday, contactRecord.birthday) && v6.Intrinsics.areEqual(this.anniversary, contactRecord.anniversary) && v6.Intrinsics.areEqual(this.phones, contactRecord.phones) && v6.Intrinsics.areEqual(this.emails, contactRecord.emails) && v6.Intrinsics.areEqual(this.urls, contactRecord.urls) && v6.Intrinsics.areEqual(this.addresses, contactRecord.addresses) && v6.Intrinsics.areEqual(this.notes, contactRecord.notes) && this.starred == contactRecord.starred && this.birthdayRemind == contactRecord.birthdayRemind && v6.Intrinsics.areEqual(this.tagIds, contactRecord.tagIds) && v6.Intrinsics.areEqual(this.photoHash, contactRecord.photoHash) && this.rev == contactRecord.rev;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals in constructor order, starting from id's hash times 31
        // and passing 31 at each step through the b0.p_2 helpers. rev's hash is added after the
        // fold and is not multiplied. A field added to equals must also be added here so that
        // equal records keep equal hashes.
        int hash = b0.p_2.b(b0.p_2.d(this.tagIds, b0.p_2.c(b0.p_2.c(b0.p_2.b(b0.p_2.d(this.addresses, b0.p_2.d(this.urls, b0.p_2.d(this.emails, b0.p_2.d(this.phones, b0.p_2.b(b0.p_2.b(b0.p_2.b(b0.p_2.b(b0.p_2.b(b0.p_2.b(b0.p_2.b(b0.p_2.b(b0.p_2.b(b0.p_2.b(b0.p_2.b(b0.p_2.b(Long.hashCode(this.id) * 31, 31, this.uid), 31, this.fullName), 31, this.prefix), 31, this.givenName), 31, this.middleName), 31, this.familyName), 31, this.suffix), 31, this.nickname), 31, this.organization), 31, this.jobTitle), 31, this.birthday), 31, this.anniversary), 31), 31), 31), 31), 31, this.notes), 31, this.starred), 31, this.birthdayRemind), 31), 31, this.photoHash);
        return Long.hashCode(this.rev) + hash;
    }

    @Override
    public final String toString() {
        // Produces ContactRecord(id=…, uid=…, …, rev=…) with fields in constructor order; list
        // fields are appended through their own toString.
        StringBuilder builder = new StringBuilder("ContactRecord(id=");
        builder.append(this.id);
        builder.append(", uid=");
        builder.append(this.uid);
        u0.y0_2.g(builder, ", fullName=", this.fullName, ", prefix=", this.prefix);
        u0.y0_2.g(builder, ", givenName=", this.givenName, ", middleName=", this.middleName);
        u0.y0_2.g(builder, ", familyName=", this.familyName, ", suffix=", this.suffix);
        u0.y0_2.g(builder, ", nickname=", this.nickname, ", organization=", this.organization);
        u0.y0_2.g(builder, ", jobTitle=", this.jobTitle, ", birthday=", this.birthday);
        builder.append(", anniversary=");
        builder.append(this.anniversary);
        builder.append(", phones=");
        builder.append(this.phones);
        builder.append(", emails=");
        builder.append(this.emails);
        builder.append(", urls=");
        builder.append(this.urls);
        builder.append(", addresses=");
        builder.append(this.addresses);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", starred=");
        builder.append(this.starred);
        builder.append(", birthdayRemind=");
        builder.append(this.birthdayRemind);
        builder.append(", tagIds=");
        builder.append(this.tagIds);
        builder.append(", photoHash=");
        builder.append(this.photoHash);
        builder.append(", rev=");
        builder.append(this.rev);
        builder.append(")");
        return builder.toString();
    }

    // Set bits of mask replace the matching argument with an empty default
    public ContactRecord(String fullName, String prefix, String givenName, String middleName, String familyName, String suffix, String nickname, String organization, String jobTitle, String birthday, String anniversary, ArrayList phones, ArrayList emails, ArrayList urls, ArrayList addresses, String notes, boolean starred, List tagIds, int mask) {
        // Whatever the mask, this always sets id and rev to 0, uid and photoHash to "" and
        // birthdayRemind to false. Other fields use the same bit layout as copy$default. For
        // example, mask 24576 (8192 + 16384) replaces phones and emails with g6.EmptyList.d and
        // keeps the other arguments.
        this(0L, "", (mask & 4) != 0 ? "" : fullName, (mask & 8) != 0 ? "" : prefix, (mask & 16) != 0 ? "" : givenName, (mask & 32) != 0 ? "" : middleName, (mask & 64) != 0 ? "" : familyName, (mask & 128) != 0 ? "" : suffix, (mask & 256) != 0 ? "" : nickname, (mask & 512) != 0 ? "" : organization, (mask & 1024) != 0 ? "" : jobTitle, (mask & 2048) != 0 ? "" : birthday, (mask & 4096) != 0 ? "" : anniversary, (mask & 8192) != 0 ? g6.EmptyList.d : phones, (16384 & mask) != 0 ? g6.EmptyList.d : emails, (32768 & mask) != 0 ? g6.EmptyList.d : urls, (65536 & mask) != 0 ? g6.EmptyList.d : addresses, (131072 & mask) != 0 ? "" : notes, (262144 & mask) != 0 ? false : starred, false, (mask & 1048576) != 0 ? g6.EmptyList.d : tagIds, "", 0L);
    }
}
