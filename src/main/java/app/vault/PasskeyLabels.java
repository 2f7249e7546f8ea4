/*
 * Immutable set of a passkey's five editable labels, with all four strings required non-null. copy
 * applies a keep mask whose low bits 1, 2, 4, 8 and 0x10 stand for title, notes, folder, favorite
 * and loginId, unlike the higher bits PasskeyEntry.copy uses for the same labels. Equality and
 * hashing cover all five fields.
 */
package app.vault;

import app.alerts.StringFormat;
import runtime.Intrinsics;
import state.BuilderUtils;

/**
 * The user-editable labels of a passkey.
 */
public final class PasskeyLabels {
    public final String title;
    public final String notes;
    public final String folder;
    public final boolean favorite;
    public final String loginId;

    public PasskeyLabels(final String title, final String notes,
                         final String folder, final boolean favorite, final String loginId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(loginId, "loginId");
        this.title = title;
        this.notes = notes;
        this.folder = folder;
        this.favorite = favorite;
        this.loginId = loginId;
    }

    /** A copy of {@code labels}; where a field's bit is set in {@code keep} its current value stays. */
    public static PasskeyLabels copy(final PasskeyLabels labels, final String title, final String notes,
                                     final String folder, final boolean favorite, final String loginId,
                                     final int keep) {
        // Example: keep 0x1E keeps notes, folder, favorite and loginId and takes only the title
        // argument; a null argument whose bit is clear fails the checks below.
        final String newTitle = (keep & 1) != 0 ? labels.title : title;
        final String newNotes = (keep & 2) != 0 ? labels.notes : notes;
        final String newFolder = (keep & 4) != 0 ? labels.folder : folder;
        final boolean newFavorite = (keep & 8) != 0 ? labels.favorite : favorite;
        final String newLoginId = (keep & 0x10) != 0 ? labels.loginId : loginId;
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newNotes, "notes");
        Intrinsics.checkNotNullParameter(newFolder, "folder");
        Intrinsics.checkNotNullParameter(newLoginId, "loginId");
        return new PasskeyLabels(newTitle, newNotes, newFolder, newFavorite, newLoginId);
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || other instanceof PasskeyLabels otherLabels
                && Intrinsics.areEqual(this.title, otherLabels.title)
                && Intrinsics.areEqual(this.notes, otherLabels.notes)
                && Intrinsics.areEqual(this.folder, otherLabels.folder)
                && this.favorite == otherLabels.favorite
                && Intrinsics.areEqual(this.loginId, otherLabels.loginId);
    }

    @Override
    public final int hashCode() {
        // Running hash with multiplier 31, seeded with title.hashCode() * 31 and folding notes,
        // folder and favorite; loginId's hash is added last without a multiply.
        int hash = StringFormat.hashBoolean(StringFormat.hashString(StringFormat.hashString(
                this.title.hashCode() * 31, 31, this.notes), 31, this.folder), 31, this.favorite);
        return this.loginId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Unlike PasskeyEntry.toString, this prints every field, including notes.
        return BuilderUtils.appendAndBuild(StringFormat.startBuilder("PasskeyLabels(title=", this.title,
                ", notes=", this.notes, ", folder=").append(this.folder).append(", favorite=")
                .append(this.favorite).append(", loginId="), this.loginId, ")");
    }
}
