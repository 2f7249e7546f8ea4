/*
 * State holder for a suspended AlertManager.syncTasks call, with a field for a Collection of
 * items. invokeSuspend saves the resumed value, sets label's sign bit and re-enters syncTasks with
 * this object.
 */
package app.alerts3;

import continuation.BaseContinuation;
import app.alerts2.AlertManager;

import java.util.Collection;

public final class SyncTasksContinuation extends BaseContinuation {
	public AlertManager spilledManager;
	public Collection spilledItems;
	public Object result;
	public int label;
	public final AlertManager owner;
	
	public SyncTasksContinuation(AlertManager owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.syncTasks(this);
	}
}
