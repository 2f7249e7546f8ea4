/*
 * State holder for a suspended AlertStore.addAlert call, with fields for the title, body, source,
 * occurrenceId and phone, the fire and creation times, and three ids. invokeSuspend saves the
 * resumed value, sets label's sign bit and re-enters addAlert with null or zero for each argument
 * except this object.
 */
package app.alerts3;

import continuation.BaseContinuation;

public final class SyncCreateAlertContinuation extends BaseContinuation {
	public AlertStore spilledHelper;
	public String title;
	public String body;
	public String source;
	public String occurrenceId;
	public String phone;
	public m7.c_2 spilledHandle;
	public long fireAtEpochMs;
	public long createdAtEpochMs;
	public long itemId;
	public long userId;
	public long contactId;
	public Object result;
	public int label;
	public final AlertStore owner;
	
	public SyncCreateAlertContinuation(AlertStore owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.addAlert(null, null, 0L, 0L, null, 0L, 0L, null, 0L, null, this);
	}
}
