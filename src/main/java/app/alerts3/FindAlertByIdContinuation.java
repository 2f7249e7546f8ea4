/*
 * State holder for a suspended AlertStore.findAlert call, with an alertId field. invokeSuspend
 * saves the resumed value, sets label's sign bit and calls findAlert again with 0L and this
 * object.
 */
package app.alerts3;

import continuation.BaseContinuation;

public final class FindAlertByIdContinuation extends BaseContinuation {
	public long alertId;
	public Object result;
	public int label;
	public final AlertStore owner;
	
	public FindAlertByIdContinuation(AlertStore owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.findAlert(0L, this);
	}
}
