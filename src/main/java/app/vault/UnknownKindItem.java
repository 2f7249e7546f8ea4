/*
 * Immutable record of an item's id, kind, display texts, url, favorite flag, tags and last-update
 * time. Only id must be non-null. equals and hashCode use all eight fields, while toString shows
 * only id, kind and title.
 */
package app.vault;

import app.alerts.StringFormat;
import intrinsics.Intrinsics;
import java.util.List;
import state.BuilderUtils;

/**
 * A vault item whose kind has no specialised mapping.
 */
public final class UnknownKindItem {
    public final String id;
    public final String kind;
    public final String title;
    public final String subtitle;
    public final String url;
    public final boolean favorite;
    public final List tags;
    public final long updatedAtEpochMs;

    /**
     * Only id is null-checked; kind, title, subtitle, url and tags may be null and are stored as
     * given.
     */
    public UnknownKindItem(String id, String kind, String title, String subtitle, String url, boolean favorite, List tags, long updatedAtEpochMs) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.favorite = favorite;
        this.tags = tags;
        this.updatedAtEpochMs = updatedAtEpochMs;
    }

    /**
     * areEqual treats two nulls as equal, so items with the same id and both subtitles null still
     * match. updatedAtEpochMs is compared last and exactly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownKindItem)) {
            return false;
        }
        UnknownKindItem unknownKindItem = (UnknownKindItem) obj;
        if (!Intrinsics.areEqual(this.id, unknownKindItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, unknownKindItem.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, unknownKindItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, unknownKindItem.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, unknownKindItem.url)) {
            return false;
        }
        if (this.favorite != unknownKindItem.favorite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, unknownKindItem.tags)) {
            return false;
        }
        return this.updatedAtEpochMs == unknownKindItem.updatedAtEpochMs;
    }

    @Override
    public final int hashCode() {
        // Chains id, kind, title, subtitle and url, then favorite and tags, multiplying by 31 at
        // each step. The Long hash of updatedAtEpochMs is added at the end without a multiply.
        int b2 = StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(this.id.hashCode() * 31, 31, this.kind), 31, this.title), 31, this.subtitle), 31, this.url);
        return Long.hashCode(this.updatedAtEpochMs) + StringFormat.hashObject(this.tags, StringFormat.hashBoolean(b2, 31, this.favorite), 31);
    }

    @Override
    public final String toString() {
        // Output ends after title; subtitle, url, favorite, tags and updatedAtEpochMs don't
        // appear, so two unequal items can print the same text.
        StringBuilder m = StringFormat.builder("UnknownKindItem(id=", this.id, ", kind=", this.kind, ", title=");
        return BuilderUtils.appendAndBuild(m, this.title, ")");
    }
}
