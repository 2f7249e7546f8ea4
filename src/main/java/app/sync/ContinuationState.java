/*
 * Keeps the working values of AccountSession.syncDelta across suspension so a resumed call can
 * pick up where it stopped; invokeSuspend records the outcome and re-enters syncDelta with this
 * object.
 */
package app.sync;

import app.locks.MutationQueueSlot;
import app.vault.ExactTextMatcher;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public final AccountSession outer;
    public MutationQueueSlot lock;
    public int flags;
    public SyncMode cursor;
    public Object input;
    public AccountSession step;
    public Set keys;
    public ExactTextMatcher session;
    public Integer count;
    public Object result;

    public ContinuationState(AccountSession accountSession, ContinuationImpl $completion) {
        super($completion);
        this.outer = accountSession;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the state label as resumed
        this.flags |= 0x80000000;
        // The real arguments are not needed on resume, since the saved state travels in this
        // object.
        return this.outer.syncDelta(null, null, null, null, this);
    }
}
