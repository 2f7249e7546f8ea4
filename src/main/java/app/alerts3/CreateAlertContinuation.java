/*
 * State holder for a suspended AlertManager.createAlert call, with fields for the text, source,
 * occurrence and phone, plus the fire time and the item, user and contact ids. invokeSuspend saves
 * the resumed value, sets label's sign bit and re-enters createAlert with this object and null or
 * zero for every other argument.
 */
package app.alerts3;

import continuation.BaseContinuation;
import app.alerts2.AlertManager;

public final class CreateAlertContinuation extends BaseContinuation {
	public AlertManager spilledManager;
	public Object spilledValue;
	public String body;
	public String source;
	public String occurrenceId;
	public String phone;
	public long fireAtEpochMs;
	public long itemId;
	public long userId;
	public long contactId;
	public Object result;
	public int label;
	public final AlertManager owner;
	
	public CreateAlertContinuation(AlertManager owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.createAlert(null, null, 0L, null, 0L, 0L, null, 0L, null, this);
	}
}
