/*
 * State holder for a suspended AlertManager.scheduleAlert call, with a field for the
 * ScheduledAlert. invokeSuspend saves the resumed value, sets label's sign bit and calls
 * scheduleAlert again with null and this object.
 */
package app.alerts3;

import continuation.BaseContinuation;
import app.alerts2.AlertManager;

public final class ScheduleAlertContinuation extends BaseContinuation {
	public AlertManager spilledManager;
	public ScheduledAlert alert;
	public Object result;
	public int label;
	public final AlertManager owner;
	
	public ScheduleAlertContinuation(AlertManager owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.scheduleAlert(null, this);
	}
}
