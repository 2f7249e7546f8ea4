/*
 * State holder for a suspended AlertStore.refreshAlerts call. invokeSuspend saves the resumed
 * value, sets label's sign bit and re-enters refreshAlerts with this object.
 */
package app.alerts3;

import continuation.BaseContinuation;

public final class RefreshAlertsContinuation extends BaseContinuation {
	public AlertStore spilledHelper;
	public m7.c_2 spilledHandle;
	public Object result;
	public int label;
	public final AlertStore owner;
	
	public RefreshAlertsContinuation(AlertStore owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Only the sign bit changes, so any step number kept in label's lower bits survives the
		// resume.
		this.label |= Integer.MIN_VALUE;
		return this.owner.refreshAlerts(this);
	}
}
