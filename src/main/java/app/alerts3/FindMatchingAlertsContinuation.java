/*
 * State holder for a suspended AlertStore.cancelBySource call, with fields for a query string and
 * a strict flag. invokeSuspend saves the resumed value, sets label's sign bit and re-enters
 * cancelBySource with null, false and this object.
 */
package app.alerts3;

import continuation.BaseContinuation;

public final class FindMatchingAlertsContinuation extends BaseContinuation {
	public AlertStore spilledHelper;
	public String query;
	public m7.c_2 spilledHandle;
	public boolean strict;
	public Object result;
	public int label;
	public final AlertStore owner;
	
	public FindMatchingAlertsContinuation(AlertStore owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.cancelBySource(null, false, this);
	}
}
