/*
 * Resumes a suspended ReminderMirror call. invokeSuspend saves the resumed value in result, sets
 * label's sign bit and calls back into the same ReminderMirror method with this object. workResult
 * can hold Succeeded, Standing or Transient.
 */
package app.alerts3;

import continuation.BaseContinuation;

/**
 * Saves state while ReminderMirror.o is suspended, including the work result so far.
 */
public final class SchedulerWorkContinuation extends BaseContinuation {
	public ReminderMirror spilledScheduler;
	public WorkResult workResult;
	public Object result;
	public int label;
	public final ReminderMirror owner;
	
	public SchedulerWorkContinuation(ReminderMirror owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.o(this);
	}
}
