/*
 * Raw Comparator whose order field, fixed at construction, picks one of four keys: pending rank,
 * fire time, latest activity in reverse, or IncomingNudge fire time. Each call casts both
 * arguments to the type its branch expects and passes the two keys to
 * AlertScheduler.compareValues.
 */
package app.alerts3;

import compare.AlertScheduler;

import java.util.Comparator;

public final class AlertComparator implements Comparator {
	public final int order;
	
	public AlertComparator(int order) {
		this.order = order;
	}
	
	@Override
	public final int compare(Object first, Object second) {
		switch (order) {
			case 0:
				// pending alerts sort first
				Integer firstRank = ((ScheduledAlert)first).isPending() ? 0 : 1;
				Integer secondRank = ((ScheduledAlert)second).isPending() ? 0 : 1;
				return AlertScheduler.compareValues(firstRank, secondRank);
			case 1:
				return AlertScheduler.compareValues(((ScheduledAlert)first).fireAtEpochMs, ((ScheduledAlert)second).fireAtEpochMs);
			case 2:
				// newest first, by fired time or else creation time
				ScheduledAlert secondAlert = (ScheduledAlert) second;
				Long firedB = secondAlert.firedAtEpochMs;
				// Second's key goes first, which reverses the order, so an alert fired at 900
				// sorts ahead of one that was only created at 500.
				return AlertScheduler.compareValues(firedB != null ? firedB.longValue() : secondAlert.createdAtEpochMs, ((ScheduledAlert) first).firedAtEpochMs != null ? ((ScheduledAlert) first).firedAtEpochMs.longValue() : ((ScheduledAlert) first).createdAtEpochMs);
			// Any order other than 0, 1 and 2 lands here, so both arguments must be IncomingNudge.
			default:
				return AlertScheduler.compareValues(((IncomingNudge)first).fireAt, ((IncomingNudge)second).fireAt);
		}
	}
}
