package g2;

import app.alerts3.ScheduledAlert;

import java.util.Comparator;

/**
 * R8-merged comparator lambda (an inlined {@code thenBy}): kind 3 is AlertManager.loadAlertIds' order, the
 * given comparator (pending first), then by fire time.
 */
public final class SortKey implements Comparator<ScheduledAlert> {
    public final int kind;
    public final Comparator comparator;

    public SortKey(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public int compare(ScheduledAlert first, ScheduledAlert second) {
        int result = comparator.compare(first, second);
        return result != 0 ? result : Long.compare(first.fireAtEpochMs, second.fireAtEpochMs);
    }
}
