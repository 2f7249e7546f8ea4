/*
 * State holder for a suspended AlertManager.snoozeAlert call. invokeSuspend saves the resumed
 * value, sets label's sign bit and calls snoozeAlert again with two zeros and this object.
 */
package app.alerts3;

import continuation.BaseContinuation;
import app.alerts2.AlertManager;

public final class SnoozeAlertContinuation extends BaseContinuation {
	public AlertManager spilledManager;
	public Object result;
	public int label;
	public final AlertManager owner;
	
	public SnoozeAlertContinuation(AlertManager owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.snoozeAlert(0L, 0L, this);
	}
}
