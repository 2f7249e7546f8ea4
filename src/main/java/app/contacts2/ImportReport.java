package app.contacts2;

import app.alerts.StringFormat;
import app.contacts.HashHelper;

import java.util.ArrayList;

/**
 * What an import did — or, with {@code dryRun} set, what it would do.
 *
 * @property dryRun          nothing was written: this is the preview
 * @property cards           the cards read
 * @property newCount        new contacts
 * @property merged          merged contacts
 * @property unchanged       unchanged contacts
 * @property skipped         skipped cards
 * @property failed          failed cards
 * @property photos          photos found
 * @property photosToAdd     photos to add
 * @property photosAdded     photos added
 * @property photosFailed    photos that failed
 * @property photosStorageFull storage ran out while adding photos
 * @property labels          the labels found
 * @property tagsOverLimit   tags over the limit
 */
public final class ImportReport {

    public final boolean dryRun;

    public final int cards;

    public final int newCount;

    public final int merged;

    public final int unchanged;

    public final int skipped;

    public final int failed;

    public final int photos;

    public final int photosToAdd;

    public final int photosAdded;

    public final int photosFailed;

    public final boolean photosStorageFull;

    public final ArrayList labels;

    public final ArrayList tagsOverLimit;

    /**
     * Fourteen positional arguments in field order; most are ints, so swapping two still compiles.
     * Both lists are kept without copying.
     */
    public ImportReport(boolean dryRun, int cards, int newCount, int merged, int unchanged, int skipped, int failed, int photos, int photosToAdd, int photosAdded, int photosFailed, boolean photosStorageFull, ArrayList labels, ArrayList tagsOverLimit) {
        this.dryRun = dryRun;
        this.cards = cards;
        this.newCount = newCount;
        this.merged = merged;
        this.unchanged = unchanged;
        this.skipped = skipped;
        this.failed = failed;
        this.photos = photos;
        this.photosToAdd = photosToAdd;
        this.photosAdded = photosAdded;
        this.photosFailed = photosFailed;
        this.photosStorageFull = photosStorageFull;
        this.labels = labels;
        this.tagsOverLimit = tagsOverLimit;
    }

    /**
     * Equality covers every field, including both lists, which must be non-null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportReport)) {
            return false;
        }
        ImportReport importReport = (ImportReport) obj;
        if (this.dryRun != importReport.dryRun || this.cards != importReport.cards || this.newCount != importReport.newCount || this.merged != importReport.merged || this.unchanged != importReport.unchanged || this.skipped != importReport.skipped || this.failed != importReport.failed || this.photos != importReport.photos || this.photosToAdd != importReport.photosToAdd || this.photosAdded != importReport.photosAdded || this.photosFailed != importReport.photosFailed || this.photosStorageFull != importReport.photosStorageFull || !this.labels.equals(importReport.labels)) {
            return false;
        }
        return this.tagsOverLimit.equals(importReport.tagsOverLimit);
    }

    public final int hashCode() {
        // Fields are folded in declaration order, each step multiplied by 31, with the two lists
        // added last.
        return this.tagsOverLimit.hashCode() + ((this.labels.hashCode() + StringFormat.hashAddBoolean(HashHelper.hashAddInt(this.photosFailed, HashHelper.hashAddInt(this.photosAdded, HashHelper.hashAddInt(this.photosToAdd, HashHelper.hashAddInt(this.photos, HashHelper.hashAddInt(this.failed, HashHelper.hashAddInt(this.skipped, HashHelper.hashAddInt(this.unchanged, HashHelper.hashAddInt(this.merged, HashHelper.hashAddInt(this.newCount, HashHelper.hashAddInt(this.cards, Boolean.hashCode(this.dryRun) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31, this.photosStorageFull)) * 31);
    }

    public final String toString() {
        // newCount is printed as "new".
        return "ImportReport(dryRun=" + this.dryRun + ", cards=" + this.cards + ", new=" + this.newCount + ", merged=" + this.merged + ", unchanged=" + this.unchanged + ", skipped=" + this.skipped + ", failed=" + this.failed + ", photos=" + this.photos + ", photosToAdd=" + this.photosToAdd + ", photosAdded=" + this.photosAdded + ", photosFailed=" + this.photosFailed + ", photosStorageFull=" + this.photosStorageFull + ", labels=" + this.labels + ", tagsOverLimit=" + this.tagsOverLimit + ")";
    }
}
