/*
 * Pairs a file list with optional FileLimits; equality uses the list's equals plus a null-aware
 * comparison of the limits.
 */
package app.sync;

import java.util.ArrayList;
import v6.Intrinsics;

/**
 * File list together with the storage limits, if known.
 */
public final class FileListing {
    public final ArrayList files;
    public final FileLimits limits;

    public FileListing(ArrayList files, FileLimits limits) {
        this.files = files;
        this.limits = limits;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileListing)) {
            return false;
        }
        FileListing other = (FileListing) o;
        return files.equals(other.files) && Intrinsics.areEqual(limits, other.limits);
    }

    @Override
    public final int hashCode() {
        // A null limits adds 0, keeping hashCode consistent with areEqual treating two null limits
        // as equal; files must be non-null or equals and hashCode throw.
        int result = files.hashCode() * 31;
        return result + (limits == null ? 0 : limits.hashCode());
    }

    @Override
    public final String toString() {
        return "FileListing(files=" + files + ", limits=" + limits + ")";
    }
}
