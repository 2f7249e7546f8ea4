/*
 * Immutable value holding the fields taken from one KeePass entry, plus counts of attachments and
 * of files and fields left out. It is built either through the full constructor, which null-checks
 * every reference except passkey and kind, or through the defaults constructor, which makes a
 * random id and uses a bitmask to swap in defaults before delegating. equals, hashCode and
 * toString cover all 23 fields in declaration order. Two instances therefore match only if every
 * field, id included, matches.
 */
package app.vault;

import app.alerts.StringFormat;
import app.contacts.HashHelper;
import collections.EmptyList;
import collections.HealthSource;
import intrinsics.Intrinsics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import state.BuilderUtils;

/** Everything the mapper found in one KeePass entry. */
public final class KeePassMappedEntry {
    /**
     * Never null; the defaults constructor fills it with a random UUID string.
     */
    public final String id;
    public final String title;
    public final String username;
    public final String password;
    public final String url;
    public final String notes;
    public final String folder;
    public final String totpSecret;
    /**
     * Epoch-millisecond timestamps; the defaults constructor sets each one to 0 when its mask bit
     * is set.
     */
    public final long deletedAtEpochMs;
    public final long updatedAtEpochMs;
    public final long createdAtEpochMs;
    /**
     * attachments, filesOnItem, filesPastCap and droppedFields are plain ints, and none is checked
     * against the size of files or fields.
     */
    public final int attachments;

    public final int filesOnItem;
    /**
     * The list reference is stored as given, so later changes made through the caller's list show
     * through here.
     */
    public final List files;

    public final int filesPastCap;

    public final int droppedFields;
    public final List fields;
    /**
     * passkey and kind are the only reference fields allowed to be null.
     */
    public final PasskeyEntry passkey;
    public final ItemKind kind;

    public final Map values;
    /**
     * favorite has no mask bit; the defaults constructor always passes the caller's value through.
     */
    public final boolean favorite;
    public final EntryKind urlMatch;

    public final List moreWebsites;

    /**
     * Throws on a null for any parameter except passkey and itemKind before any field is assigned.
     */
    public KeePassMappedEntry(String id, String title, String username, String password, String url, String notes, String folder, String totpSecret, long deletedAtEpochMs, long updatedAtEpochMs, long createdAtEpochMs, int attachments, int filesOnItem, List files, int filesPastCap, int droppedFields, List fields, PasskeyEntry passkey, ItemKind itemKind, Map values, boolean favorite, EntryKind urlMatchMode, List moreWebsites) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(totpSecret, "totpSecret");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(values, "values");
        // A null urlMatchMode is reported under the name urlMatch.
        Intrinsics.checkNotNullParameter(urlMatchMode, "urlMatch");
        Intrinsics.checkNotNullParameter(moreWebsites, "moreWebsites");
        this.id = id;
        this.title = title;
        this.username = username;
        this.password = password;
        this.url = url;
        this.notes = notes;
        this.folder = folder;
        this.totpSecret = totpSecret;
        this.deletedAtEpochMs = deletedAtEpochMs;
        this.updatedAtEpochMs = updatedAtEpochMs;
        this.createdAtEpochMs = createdAtEpochMs;
        this.attachments = attachments;
        this.filesOnItem = filesOnItem;
        this.files = files;
        this.filesPastCap = filesPastCap;
        this.droppedFields = droppedFields;
        this.fields = fields;
        this.passkey = passkey;
        this.kind = itemKind;
        this.values = values;
        this.favorite = favorite;
        this.urlMatch = urlMatchMode;
        this.moreWebsites = moreWebsites;
    }

    /** Defaults constructor: a fresh random id, and every parameter whose bit is set in {@code mask} replaced by its default. */
    public KeePassMappedEntry(String title, String username, String password, String url, String notes, String folder, String totpSecret, long deletedAtEpochMs, long updatedAtEpochMs, long createdAtEpochMs, int attachments, int filesOnItem, List files, int filesPastCap, int droppedFields, List fields, PasskeyEntry passkey, ItemKind itemKind, LinkedHashMap values, boolean favorite, EntryKind urlMatchMode, List moreWebsites, int mask) {
        // Bits read: 0x4 username, 0x8 password, 0x10 url, 0x80 totpSecret, 0x100 to 0x400 the
        // three timestamps, 0x800 attachments, 0x1000 filesOnItem, 0x2000 files, 0x4000
        // filesPastCap, 0x8000 droppedFields, 0x10000 fields, 0x20000 passkey, 0x40000 itemKind,
        // 0x80000 values, 0x200000 urlMatch, 0x400000 moreWebsites. Example: mask 0x0C turns
        // username and password into "". A null passed with its bit clear still fails the primary
        // constructor's check. Because id comes from UUID.randomUUID, two calls with identical
        // arguments give unequal objects.
        this(UUID.randomUUID().toString(), title,
                (mask & 4) != 0 ? "" : username,
                (mask & 8) != 0 ? "" : password,
                (mask & 0x10) != 0 ? "" : url,
                notes, folder,
                (mask & 0x80) != 0 ? "" : totpSecret,
                (mask & 0x100) != 0 ? 0L : deletedAtEpochMs,
                (mask & 0x200) != 0 ? 0L : updatedAtEpochMs,
                (mask & 0x400) != 0 ? 0L : createdAtEpochMs,
                (mask & 0x800) != 0 ? 0 : attachments,
                (mask & 0x1000) != 0 ? 0 : filesOnItem,
                (mask & 0x2000) != 0 ? EmptyList.INSTANCE : files,
                (mask & 0x4000) != 0 ? 0 : filesPastCap,
                (0x8000 & mask) != 0 ? 0 : droppedFields,
                (0x10000 & mask) != 0 ? EmptyList.INSTANCE : fields,
                (0x20000 & mask) != 0 ? null : passkey,
                (0x40000 & mask) != 0 ? null : itemKind,
                (0x80000 & mask) != 0 ? HealthSource.INSTANCE : values,
                favorite,
                (0x200000 & mask) != 0 ? EntryKind.SITE : urlMatchMode,
                (mask & 0x400000) != 0 ? EmptyList.INSTANCE : moreWebsites);
    }

    /**
     * Compares fields in declaration order and returns at the first mismatch. Strings, lists, the
     * map and passkey go through Intrinsics.areEqual, while kind and urlMatch are compared by
     * reference with !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeePassMappedEntry)) {
            return false;
        }
        KeePassMappedEntry keePassMappedEntry = (KeePassMappedEntry) obj;
        if (!Intrinsics.areEqual(this.id, keePassMappedEntry.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, keePassMappedEntry.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, keePassMappedEntry.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, keePassMappedEntry.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, keePassMappedEntry.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, keePassMappedEntry.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folder, keePassMappedEntry.folder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totpSecret, keePassMappedEntry.totpSecret)) {
            return false;
        }
        // Longs and ints are compared directly, so timestamps must match to the millisecond.
        if (this.deletedAtEpochMs != keePassMappedEntry.deletedAtEpochMs) {
            return false;
        }
        if (this.updatedAtEpochMs != keePassMappedEntry.updatedAtEpochMs) {
            return false;
        }
        if (this.createdAtEpochMs != keePassMappedEntry.createdAtEpochMs) {
            return false;
        }
        if (this.attachments != keePassMappedEntry.attachments) {
            return false;
        }
        if (this.filesOnItem != keePassMappedEntry.filesOnItem) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, keePassMappedEntry.files)) {
            return false;
        }
        if (this.filesPastCap != keePassMappedEntry.filesPastCap) {
            return false;
        }
        if (this.droppedFields != keePassMappedEntry.droppedFields) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fields, keePassMappedEntry.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passkey, keePassMappedEntry.passkey)) {
            return false;
        }
        if (this.kind != keePassMappedEntry.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.values, keePassMappedEntry.values)) {
            return false;
        }
        if (this.favorite != keePassMappedEntry.favorite) {
            return false;
        }
        if (this.urlMatch != keePassMappedEntry.urlMatch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moreWebsites, keePassMappedEntry.moreWebsites)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same 23 fields equals compares into one running value, passing 31 as the
     * multiplier at each step.
     */
    @Override
    public final int hashCode() {
        int hash = StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(this.id.hashCode() * 31, 31, this.title), 31, this.username), 31, this.password), 31, this.url), 31, this.notes), 31, this.folder), 31, this.totpSecret), 31, this.deletedAtEpochMs), 31, this.updatedAtEpochMs), 31, this.createdAtEpochMs);
        int c = HashHelper.hashInt(this.filesOnItem, HashHelper.hashInt(this.attachments, hash, 31), 31);
        List list = this.files;
        int d = StringFormat.hashObject(this.fields, HashHelper.hashInt(this.droppedFields, HashHelper.hashInt(this.filesPastCap, StringFormat.hashObject(list, c, 31), 31), 31), 31);

        PasskeyEntry passkeyEntry = this.passkey;
        // passkey and kind are the only nullable fields, so only they need this guard, each
        // contributing 0 when null.
        int withPasskey = (d + (passkeyEntry == null ? 0 : passkeyEntry.hashCode())) * 31;
        ItemKind itemKind = this.kind;
        int withKind = (withPasskey + (itemKind != null ? itemKind.hashCode() : 0)) * 31;
        // moreWebsites is added last with no further multiply, which closes the chain.
        return this.moreWebsites.hashCode() + ((this.urlMatch.hashCode() + StringFormat.hashBoolean((this.values.hashCode() + withKind) * 31, 31, this.favorite)) * 31);
    }

    /**
     * Prints every field by name in declaration order; lists, the map, passkey and the enums use
     * their own toString.
     */
    @Override
    public final String toString() {
        // StringFormat.builder starts the text through the username label; each appendValues call
        // then adds a value, a label, a value and the next label.
        StringBuilder m = StringFormat.builder("KeePassMappedEntry(id=", this.id, ", title=", this.title, ", username=");
        BuilderUtils.appendValues(m, this.username, ", password=", this.password, ", url=");
        BuilderUtils.appendValues(m, this.url, ", notes=", this.notes, ", folder=");
        BuilderUtils.appendValues(m, this.folder, ", totpSecret=", this.totpSecret, ", deletedAtEpochMs=");
        m.append(this.deletedAtEpochMs);
        m.append(", updatedAtEpochMs=");
        m.append(this.updatedAtEpochMs);
        m.append(", createdAtEpochMs=");
        m.append(this.createdAtEpochMs);
        m.append(", attachments=");
        m.append(this.attachments);
        m.append(", filesOnItem=");
        m.append(this.filesOnItem);
        m.append(", files=");
        m.append(this.files);
        m.append(", filesPastCap=");
        m.append(this.filesPastCap);
        m.append(", droppedFields=");
        m.append(this.droppedFields);
        m.append(", fields=");
        m.append(this.fields);
        m.append(", passkey=");
        m.append(this.passkey);
        m.append(", kind=");
        m.append(this.kind);
        m.append(", values=");
        m.append(this.values);
        m.append(", favorite=");
        m.append(this.favorite);
        m.append(", urlMatch=");
        m.append(this.urlMatch);
        m.append(", moreWebsites=");
        m.append(this.moreWebsites);
        m.append(")");
        return m.toString();
    }
}
