/*
 * Keeps a suspended syncFeed call's state between resumptions. The saved fields hold the
 * scheduler, a list, set, iterator and two longs. o stores the resumed result, sets the top bit of
 * label, and re-enters syncFeed with null arguments and this object.
 */
package app.alerts3;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Continuation state for {@link NudgeScheduler#syncFeed}. */
public final class ResumableCall extends m6.c_2 {
    public NudgeScheduler savedScheduler;
    public Object savedValue;
    public List savedList;
    public Set savedSet;
    public Iterator savedIterator;
    public long firstLong;
    public long secondLong;
    public Object value;
    public int label;
    public final NudgeScheduler scheduler;

    public ResumableCall(NudgeScheduler nudgeScheduler, m6.c_2 continuation) {
        super(continuation);
        this.scheduler = nudgeScheduler;
    }

    @Override // m6.c_2
    public final Object o(Object obj) {
        this.value = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.scheduler.syncFeed(null, null, this);
    }
}
