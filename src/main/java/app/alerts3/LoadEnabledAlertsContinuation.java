/*
 * State holder for a suspended AlertStore.loadEnabledAlerts call. invokeSuspend saves the resumed
 * value, sets label's sign bit and re-enters loadEnabledAlerts with this object.
 */
package app.alerts3;

import continuation.BaseContinuation;

public final class LoadEnabledAlertsContinuation extends BaseContinuation {
	public Object result;
	public int label;
	public final AlertStore owner;
	
	public LoadEnabledAlertsContinuation(AlertStore owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.loadEnabledAlerts(this);
	}
}
