package app.alerts3;

import continuation.BaseContinuation;
import app.privitra.sync.DaySyncHelper;

/**
 * Saves refreshAlerts' state; the spilled helper and handle carry across resumes.
 */
public final class RefreshAlertsContinuation extends BaseContinuation {
	public DaySyncHelper spilledHelper;
	public m7.c_2 spilledHandle;
	public Object result;
	public int label;
	public final DaySyncHelper owner;
	
	public RefreshAlertsContinuation(DaySyncHelper owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit tells refreshAlerts to continue from label.
		this.label |= Integer.MIN_VALUE;
		return this.owner.refreshAlerts(this);
	}
}
