/*
 * State holder for a suspended AlertManager.clearAlerts call, with fields for a manager, a
 * Snapshot batch, an iterator and nowEpochMs. invokeSuspend saves the resumed value, sets label's
 * sign bit and re-enters clearAlerts with this object.
 */
package app.alerts3;

import continuation.BaseContinuation;
import app.alerts2.AlertManager;

import java.util.Iterator;

public final class ClearAlertsContinuation extends BaseContinuation {
	public AlertManager spilledManager;
	public Snapshot batch;
	public Iterator iterator;
	public long nowEpochMs;
	public Object result;
	public int label;
	public final AlertManager owner;
	
	public ClearAlertsContinuation(AlertManager owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.clearAlerts(this);
	}
}
