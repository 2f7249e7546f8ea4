/*
 * State holder for a suspended AlertManager.hasAlert call, with an alertId field. invokeSuspend
 * saves the resumed value, sets label's sign bit and calls hasAlert again with 0L and this object.
 */
package app.alerts3;

import continuation.BaseContinuation;
import app.alerts2.AlertManager;

public final class HasAlertContinuation extends BaseContinuation {
	public AlertManager spilledManager;
	public long alertId;
	public Object result;
	public int label;
	public final AlertManager owner;
	
	public HasAlertContinuation(AlertManager owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.hasAlert(0L, this);
	}
}
