/*
 * Holds a byte range as an optional start offset and a total size, with value equality, plus two
 * patterns for Content-Range header text.
 */
package app.sync;

import app.text.RegexPattern;
import kotlin.jvm.internal.Intrinsics;

public final class ContentRange {
    /**
     * Captures start, end and total; only start and total have fields here.
     */
    public static final RegexPattern RANGE_PATTERN = new RegexPattern("^bytes (\\d+)-(\\d+)/(\\d+)$");
    /**
     * Captures only the total.
     */
    public static final RegexPattern UNSATISFIED_PATTERN = new RegexPattern("^bytes \\*/(\\d+)$");
    public final Long start;
    public final long total;

    public ContentRange(Long start, long total) {
        this.start = start;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentRange)) {
            return false;
        }
        ContentRange range = (ContentRange) other;
        if (!Intrinsics.areEqual(this.start, range.start)) {
            return false;
        }
        return this.total == range.total;
    }

    @Override
    public final int hashCode() {
        Long start = this.start;
        // A null start hashes as 0; for start 5 and total 10 the result is 5*31+10 = 165.
        int hash = ((start == null ? 0 : start.hashCode()) * 31);
        return hash + Long.hashCode(this.total);
    }

    @Override
    public final String toString() {
        return "ContentRange(start=" + this.start + ", total=" + this.total + ")";
    }
}
