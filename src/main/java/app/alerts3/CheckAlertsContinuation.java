/*
 * State holder for a suspended AlertManager.checkAlerts call, with fields for a manager, a kotlinx
 * Mutex, an iterator and nowEpochMs. invokeSuspend saves the resumed value, sets label's sign bit
 * and re-enters checkAlerts with this object.
 */
package app.alerts3;

import continuation.BaseContinuation;
import app.alerts2.AlertManager;

import java.util.Iterator;

public final class CheckAlertsContinuation extends BaseContinuation {
	public AlertManager spilledManager;
	public kotlinx.coroutines.sync.Mutex slot;
	public Iterator iterator;
	public long nowEpochMs;
	public Object result;
	public int label;
	public final AlertManager owner;
	
	public CheckAlertsContinuation(AlertManager owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.checkAlerts(this);
	}
}
