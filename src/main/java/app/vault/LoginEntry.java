/*
 * Immutable vault login record: credentials and metadata plus revision counters, timestamps, a
 * soft-delete time and seq, with equals and hashCode over all 21 fields. The mask constructor and
 * copy$default build instances by choosing, bit by bit, between arguments and defaults or source
 * fields. In both, bit 2^k stands for the k-th field in declaration order. rotatePassword uses
 * copy$default to make a deleted copy that keeps the current credentials. Every path ends in the
 * full constructor.
 */
package app.vault;

import java.util.List;
import java.util.Set;

public final class LoginEntry {

    public final String id;

    public final String title;

    public final String username;

    public final String password;

    public final String url;

    public final String notes;

    /** Authenticator secret; empty when the entry has none. */
    public final String totpSecret;

    /** Folder the entry is filed under; empty when none. */
    public final String folder;

    public final boolean favorite;

    /** Health findings the owner chose to ignore for this entry. */
    public final Set healthIgnored;

    public final List androidApps;

    /**
     * The mask constructor defaults rev to 1 and always sets pushedRev to 0, while rotatePassword
     * sets both to 0.
     */
    public final int rev;

    public final int pushedRev;

    public final long updatedAtEpochMs;

    public final long createdAtEpochMs;

    /** 0 = live; >0 = soft-deleted at this epoch ms. */
    public final long deletedAtEpochMs;

    /**
     * This is the only field that may be null. The full constructor does not pass it to v6.i_2.e,
     * the mask constructor defaults it to null, and hashCode counts null as 0.
     */
    public final String extrasJson;

    public final List fields;

    /**
     * copy$default never changes this field; only a constructor sets it.
     */
    public final boolean fieldsLocked;

    /**
     * The mask constructor always sets this false. copy$default takes it from the argument unless
     * bit 524288 is set.
     */
    public final boolean droppedBySync;

    /**
     * Defaults to 0 in the mask constructor and is reset to 0 by rotatePassword.
     */
    public final long seq;

    /**
     * Only a positive time counts as deleted, so 0 and any negative value read as live.
     */
    public final boolean isDeleted() {
        return deletedAtEpochMs > 0;
    }

    /** Title, falling back to the url, then the username, then "(untitled)". */
    public final String displayTitle() {
        if (!d7.f_2.O0(this.title)) {
            return this.title;
        }
        if (!d7.f_2.O0(this.url)) {
            return this.url;
        }
        if (!d7.f_2.O0(this.username)) {
            return this.username;
        }
        return "(untitled)";
    }

    /**
     * Copy of this entry under {@code newId}, titled as the previous password and already deleted at
     * {@code nowEpochMs}; rev, pushedRev and seq are reset.
     */
    public final LoginEntry rotatePassword(long nowEpochMs, String newId) {
        v6.i_2.e(newId, "newId");
        // Mask 1001468 sets bits 4 through 1024, bit 16384 and bits 65536 through 524288. So
        // username, password, url, notes, totpSecret, folder, favorite, healthIgnored,
        // androidApps, createdAtEpochMs, extrasJson, fields and droppedBySync come from this
        // entry. id, title, rev, pushedRev, updatedAtEpochMs, deletedAtEpochMs and seq come from
        // the arguments, with both timestamps set to nowEpochMs. A positive nowEpochMs therefore
        // makes isDeleted true on the copy.
        return copy$default(this, newId, displayTitle() + " (previous password)", null, null, null, null, null, null, false, null, null, 0, 0, nowEpochMs, 0L, nowEpochMs, null, null, false, 0L, 1001468);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginEntry)) {
            return false;
        }
        LoginEntry loginEntry = (LoginEntry) obj;
        // All 21 fields are compared, including counters, timestamps and seq, so entries with the
        // same content but different revisions are not equal.
        return v6.i_2.a(this.id, loginEntry.id) && v6.i_2.a(this.title, loginEntry.title) && v6.i_2.a(this.username, loginEntry.username) && v6.i_2.a(this.password, loginEntry.password) && v6.i_2.a(this.url, loginEntry.url) && v6.i_2.a(this.notes, loginEntry.notes) && v6.i_2.a(this.totpSecret, loginEntry.totpSecret) && v6.i_2.a(this.folder, loginEntry.folder) && this.favorite == loginEntry.favorite && v6.i_2.a(this.healthIgnored, loginEntry.healthIgnored) && v6.i_2.a(this.androidApps, loginEntry.androidApps) && this.rev == loginEntry.rev && this.pushedRev == loginEntry.pushedRev && this.updatedAtEpochMs == loginEntry.updatedAtEpochMs && this.createdAtEpochMs == loginEntry.createdAtEpochMs && this.deletedAtEpochMs == loginEntry.deletedAtEpochMs && v6.i_2.a(this.extrasJson, loginEntry.extrasJson) && v6.i_2.a(this.fields, loginEntry.fields) && this.fieldsLocked == loginEntry.fieldsLocked && this.droppedBySync == loginEntry.droppedBySync && this.seq == loginEntry.seq;
    }

    @Override
    public final int hashCode() {
        // Folds the same 21 fields that equals compares, in declaration order, so equal entries
        // always give equal hashes. A new field has to be added to equals, hashCode, toString and
        // both mask methods together.
        int hash = b0.p_2.c(b0.p_2.b(b0.p_2.b(b0.p_2.b(b0.p_2.b(b0.p_2.b(b0.p_2.b(b0.p_2.b(this.id.hashCode() * 31, 31, this.title), 31, this.username), 31, this.password), 31, this.url), 31, this.notes), 31, this.totpSecret), 31, this.folder), 31, this.favorite);
        hash = (this.healthIgnored.hashCode() + hash) * 31;
        hash = b0.p_2.d(this.androidApps, hash, 31);
        hash = a0.k_2.a(this.rev, hash, 31);
        hash = b0.p_2.a(b0.p_2.a(b0.p_2.a(a0.k_2.a(this.pushedRev, hash, 31), 31, this.updatedAtEpochMs), 31, this.createdAtEpochMs), 31, this.deletedAtEpochMs);
        String extras = this.extrasJson;
        // extrasJson adds 0 when null; it is the only field given a null branch here.
        hash = (hash + (extras == null ? 0 : extras.hashCode())) * 31;
        hash = b0.p_2.c(b0.p_2.c(b0.p_2.d(this.fields, hash, 31), 31, this.fieldsLocked), 31, this.droppedBySync);
        return Long.hashCode(this.seq) + hash;
    }

    @Override
    public final String toString() {
        // Writes all 21 fields in declaration order.
        StringBuilder builder = b0.p_2.m("LoginEntry(id=", this.id, ", title=", this.title, ", username=");
        u0.y0_2.g(builder, this.username, ", password=", this.password, ", url=");
        u0.y0_2.g(builder, this.url, ", notes=", this.notes, ", totpSecret=");
        u0.y0_2.g(builder, this.totpSecret, ", folder=", this.folder, ", favorite=");
        builder.append(this.favorite);
        builder.append(", healthIgnored=");
        builder.append(this.healthIgnored);
        builder.append(", androidApps=");
        builder.append(this.androidApps);
        builder.append(", rev=");
        builder.append(this.rev);
        builder.append(", pushedRev=");
        builder.append(this.pushedRev);
        builder.append(", updatedAtEpochMs=");
        builder.append(this.updatedAtEpochMs);
        builder.append(", createdAtEpochMs=");
        builder.append(this.createdAtEpochMs);
        builder.append(", deletedAtEpochMs=");
        builder.append(this.deletedAtEpochMs);
        builder.append(", extrasJson=");
        builder.append(this.extrasJson);
        builder.append(", fields=");
        builder.append(this.fields);
        builder.append(", fieldsLocked=");
        builder.append(this.fieldsLocked);
        builder.append(", droppedBySync=");
        builder.append(this.droppedBySync);
        builder.append(", seq=");
        builder.append(this.seq);
        builder.append(")");
        return builder.toString();
    }

    /** Constructor with defaults; each set bit in {@code mask} selects the default for its parameter. */
    public LoginEntry(String id, String title, String username, String password, String url, String notes, String totpSecret, String folder, boolean favorite, Set healthIgnored, List androidApps, int rev, long updatedAtEpochMs, long createdAtEpochMs, long deletedAtEpochMs, String extrasJson, List fields, boolean fieldsLocked, long seq, int mask) {
        // The first six parameters have no default. Bit 64 gives an empty totpSecret, 128 an empty
        // folder, 256 favorite false, 512 healthIgnored g6.x_2.d, 1024 and 131072 androidApps and
        // fields g6.v_2.d, and 2048 rev 1. Bit 8192 sets updatedAt to the current time, 16384 and
        // 32768 set the other timestamps to 0, 65536 sets extrasJson null, 262144 sets
        // fieldsLocked false and 1048576 sets seq 0. pushedRev and droppedBySync take no argument
        // and are always 0 and false. For example, mask 10240 gives rev 1 and updatedAt now.
        this(id, title, username, password, url, notes, (mask & 64) != 0 ? "" : totpSecret, (mask & 128) != 0 ? "" : folder, (mask & 256) != 0 ? false : favorite, (mask & 512) != 0 ? g6.x_2.d : healthIgnored, (mask & 1024) != 0 ? g6.v_2.d : androidApps, (mask & 2048) != 0 ? 1 : rev, 0, (mask & 8192) != 0 ? System.currentTimeMillis() : updatedAtEpochMs, (mask & 16384) != 0 ? 0L : createdAtEpochMs, (mask & 32768) != 0 ? 0L : deletedAtEpochMs, (65536 & mask) != 0 ? null : extrasJson, (131072 & mask) != 0 ? g6.v_2.d : fields, (mask & 262144) != 0 ? false : fieldsLocked, false, (mask & 1048576) != 0 ? 0L : seq);
    }

    /** Copy of {@code source}; each set bit in {@code mask} keeps the source's value for its parameter. fieldsLocked is always kept. */
    public static LoginEntry copy$default(LoginEntry source, String id, String title, String username, String password, String url, String notes, String totpSecret, String folder, boolean favorite, Set healthIgnored, List androidApps, int rev, int pushedRev, long updatedAtEpochMs, long createdAtEpochMs, long deletedAtEpochMs, String extrasJson, List fields, boolean droppedBySync, long seq, int mask) {
        String newId = (mask & 1) != 0 ? source.id : id;
        String newTitle = (mask & 2) != 0 ? source.title : title;
        String newUsername = (mask & 4) != 0 ? source.username : username;
        String newPassword = (mask & 8) != 0 ? source.password : password;
        String newUrl = (mask & 16) != 0 ? source.url : url;
        String newNotes = (mask & 32) != 0 ? source.notes : notes;
        String newTotpSecret = (mask & 64) != 0 ? source.totpSecret : totpSecret;
        String newFolder = (mask & 128) != 0 ? source.folder : folder;
        boolean newFavorite = (mask & 256) != 0 ? source.favorite : favorite;
        Set newHealthIgnored = (mask & 512) != 0 ? source.healthIgnored : healthIgnored;
        List newAndroidApps = (mask & 1024) != 0 ? source.androidApps : androidApps;
        int newRev = (mask & 2048) != 0 ? source.rev : rev;
        int newPushedRev = (mask & 4096) != 0 ? source.pushedRev : pushedRev;
        long newUpdatedAt = (mask & 8192) != 0 ? source.updatedAtEpochMs : updatedAtEpochMs;
        long newCreatedAt = (mask & 16384) != 0 ? source.createdAtEpochMs : createdAtEpochMs;
        long newDeletedAt = (mask & 32768) != 0 ? source.deletedAtEpochMs : deletedAtEpochMs;
        String newExtrasJson = (mask & 65536) != 0 ? source.extrasJson : extrasJson;
        List newFields = (mask & 131072) != 0 ? source.fields : fields;
        // Bit 262144 is never read here, so its state does not affect fieldsLocked.
        boolean newFieldsLocked = source.fieldsLocked;
        // The droppedBySync parameter variable is reused. Bit 524288 replaces it with the source's
        // value.
        if ((mask & 524288) != 0) {
            droppedBySync = source.droppedBySync;
        }
        // Worked case: mask 1048575 sets every bit from 1 to 524288, so the result matches source
        // except for seq, which comes from the argument.
        long newSeq = (mask & 1048576) != 0 ? source.seq : seq;
        // v6.i_2.e runs on the resolved values, so wherever a bit is set it sees the source's
        // field, and a null argument for a kept field never reaches it.
        v6.i_2.e(newId, "id");
        v6.i_2.e(newTitle, "title");
        v6.i_2.e(newUsername, "username");
        v6.i_2.e(newPassword, "password");
        v6.i_2.e(newUrl, "url");
        v6.i_2.e(newNotes, "notes");
        v6.i_2.e(newTotpSecret, "totpSecret");
        v6.i_2.e(newFolder, "folder");
        v6.i_2.e(newHealthIgnored, "healthIgnored");
        v6.i_2.e(newAndroidApps, "androidApps");
        v6.i_2.e(newFields, "fields");
        return new LoginEntry(newId, newTitle, newUsername, newPassword, newUrl, newNotes, newTotpSecret, newFolder, newFavorite, newHealthIgnored, newAndroidApps, newRev, newPushedRev, newUpdatedAt, newCreatedAt, newDeletedAt, newExtrasJson, newFields, newFieldsLocked, droppedBySync, newSeq);
    }

    /** The name the callers use for {@link #copy$default}. */
    public static LoginEntry copy(LoginEntry source, String id, String title, String username, String password, String url, String notes, String totpSecret, String folder, boolean favorite, Set healthIgnored, List androidApps, int rev, int pushedRev, long updatedAtEpochMs, long createdAtEpochMs, long deletedAtEpochMs, String extrasJson, List fields, boolean droppedBySync, long seq, int mask) {
        // Every argument is forwarded unchanged, so the mask bits mean exactly what they mean in
        // copy$default.
        return copy$default(source, id, title, username, password, url, notes, totpSecret, folder, favorite, healthIgnored, androidApps, rev, pushedRev, updatedAtEpochMs, createdAtEpochMs, deletedAtEpochMs, extrasJson, fields, droppedBySync, seq, mask);
    }

    /**
     * Takes every field explicitly, with no defaults. All fields except extrasJson go through
     * v6.i_2.e before assignment.
     */
    public LoginEntry(String id, String title, String username, String password, String url, String notes, String totpSecret, String folder, boolean favorite, Set healthIgnored, List androidApps, int rev, int pushedRev, long updatedAtEpochMs, long createdAtEpochMs, long deletedAtEpochMs, String extrasJson, List fields, boolean fieldsLocked, boolean droppedBySync, long seq) {
        v6.i_2.e(id, "id");
        v6.i_2.e(title, "title");
        v6.i_2.e(username, "username");
        v6.i_2.e(password, "password");
        v6.i_2.e(url, "url");
        v6.i_2.e(notes, "notes");
        v6.i_2.e(totpSecret, "totpSecret");
        v6.i_2.e(folder, "folder");
        v6.i_2.e(healthIgnored, "healthIgnored");
        v6.i_2.e(androidApps, "androidApps");
        v6.i_2.e(fields, "fields");
        this.id = id;
        this.title = title;
        this.username = username;
        this.password = password;
        this.url = url;
        this.notes = notes;
        this.totpSecret = totpSecret;
        this.folder = folder;
        this.favorite = favorite;
        this.healthIgnored = healthIgnored;
        this.androidApps = androidApps;
        this.rev = rev;
        this.pushedRev = pushedRev;
        this.updatedAtEpochMs = updatedAtEpochMs;
        this.createdAtEpochMs = createdAtEpochMs;
        this.deletedAtEpochMs = deletedAtEpochMs;
        this.extrasJson = extrasJson;
        this.fields = fields;
        this.fieldsLocked = fieldsLocked;
        this.droppedBySync = droppedBySync;
        this.seq = seq;
    }
}
