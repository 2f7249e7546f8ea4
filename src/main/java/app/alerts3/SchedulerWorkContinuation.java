package app.alerts3;

import androidx.lifecycle.t0_2;
import continuation.BaseContinuation;

/**
 * Saves state while t0_2.o is suspended, including the work result so far.
 */
public final class SchedulerWorkContinuation extends BaseContinuation {
	public t0_2 spilledScheduler;
	public WorkResult workResult;
	public Object result;
	public int label;
	public final t0_2 owner;
	
	public SchedulerWorkContinuation(t0_2 owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit flags a resume, so o continues from label rather than starting over.
		this.label |= Integer.MIN_VALUE;
		return this.owner.o(this);
	}
}
