/*
 * Resumes AlertStore.cancelAlert. invokeSuspend records the resumed value and ORs
 * Integer.MIN_VALUE into label, which sets only the sign bit and keeps any lower-bit step number.
 * It then calls cancelAlert again with 0L and this object; alertId is the one typed input field it
 * holds.
 */
package app.alerts3;

import continuation.BaseContinuation;

/**
 * Saves AlertStore.cancelAlert's state between suspensions; the spilled fields carry values across resumes.
 */
public final class StoreCancelAlertContinuation extends BaseContinuation {
	public AlertStore spilledHelper;
	public m7.c_2 spilledHandle;
	public long alertId;
	public Object result;
	public int label;
	public final AlertStore owner;
	
	public StoreCancelAlertContinuation(AlertStore owner, BaseContinuation completion) {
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
