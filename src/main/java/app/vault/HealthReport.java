/*
 * Immutable totals of reused, weak and breached entries, plus a map from entry id to EntryHealth
 * that is read through forEntry.
 */
package app.vault;

import java.util.Map;

/** Counts of reused, weak and breached entries, plus the result for each entry. */
public final class HealthReport {
    public final int reused;
    public final int weak;
    public final Map perEntry;
    public final int breached;

    public HealthReport(int reused, int weak, Map perEntry, int breached) {
        v6.i_2.e(perEntry, "perEntry");
        this.reused = reused;
        this.weak = weak;
        this.perEntry = perEntry;
        this.breached = breached;
    }

    /**
     * A plain map lookup, so an id missing from perEntry yields null.
     */
    public final EntryHealth forEntry(String id) {
        v6.i_2.e(id, "id");
        return (EntryHealth) this.perEntry.get(id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthReport)) {
            return false;
        }
        HealthReport healthReport = (HealthReport) obj;
        return this.reused == healthReport.reused && this.weak == healthReport.weak && v6.i_2.a(this.perEntry, healthReport.perEntry) && this.breached == healthReport.breached;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, so equal reports always give equal
        // hashes.
        int hash = Integer.hashCode(this.reused) * 31;
        hash = a0.k_2.a(this.weak, hash, 31);
        hash = (this.perEntry.hashCode() + hash) * 31;
        return Integer.hashCode(this.breached) + hash;
    }

    @Override
    public final String toString() {
        // The printed prefix is Report, not the class name.
        return "Report(reused=" + this.reused + ", weak=" + this.weak + ", perEntry=" + this.perEntry + ", breached=" + this.breached + ")";
    }
}
