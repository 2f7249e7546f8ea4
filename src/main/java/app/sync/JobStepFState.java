/*
 * Keeps the five Function0 callbacks and the Function1 value handler of a paused runPeriodicCheck
 * run on a SyncHelper, so they stay reachable across suspensions.
 */
package app.sync;

import l6.CoroutineSingletons;
import m6.ContinuationImpl;
import u6.Function0;
import u6.Function1;

/** Continuation state for {@link SyncHelper#runPeriodicCheck}. */
public final class JobStepFState extends ContinuationImpl {
    public SyncHelper syncEngine;
    public Function0 callback1;
    public Function0 callback2;
    public Function0 callback3;
    public Function0 callback4;
    public Function0 callback5;
    public Function1 onValue;
    public Object result;
    public int label;
    public final SyncHelper helper;

    public JobStepFState(SyncHelper helper, ContinuationImpl completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The return value of runPeriodicCheck is discarded; this step always reports
        // COROUTINE_SUSPENDED to its caller.
        this.helper.runPeriodicCheck(null, null, null, null, null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
