/*
 * State holder for a suspended AlertStore.markFired call, with alertId and firedAtEpochMs fields.
 * invokeSuspend saves the resumed value, sets label's sign bit and calls markFired again with two
 * zeros and this object.
 */
package app.alerts3;

import continuation.BaseContinuation;

public final class MarkAlertFiredContinuation extends BaseContinuation {
	public AlertStore spilledHelper;
	public m7.c_2 spilledHandle;
	public long alertId;
	public long firedAtEpochMs;
	public Object result;
	public int label;
	public final AlertStore owner;
	
	public MarkAlertFiredContinuation(AlertStore owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.markFired(0L, 0L, this);
	}
}
