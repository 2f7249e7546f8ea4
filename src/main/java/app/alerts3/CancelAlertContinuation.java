/*
 * State holder for a suspended AlertManager.cancelAlert call. invokeSuspend saves the resumed
 * value, sets label's sign bit and calls cancelAlert again with 0L and this object.
 */
package app.alerts3;

import continuation.BaseContinuation;
import app.alerts2.AlertManager;

public final class CancelAlertContinuation extends BaseContinuation {
	public Object result;
	public int label;
	public final AlertManager owner;
	
	public CancelAlertContinuation(AlertManager owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.cancelAlert(0L, this);
	}
}
