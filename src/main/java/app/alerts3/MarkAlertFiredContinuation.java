package app.alerts3;

import continuation.BaseContinuation;
import app.privitra.sync.DaySyncHelper;

/**
 * Saves markAlertFired's state, including alertId and firedAtEpochMs, across suspension.
 */
public final class MarkAlertFiredContinuation extends BaseContinuation {
	public DaySyncHelper spilledHelper;
	public m7.c_2 spilledHandle;
	public long alertId;
	public long firedAtEpochMs;
	public Object result;
	public int label;
	public final DaySyncHelper owner;
	
	public MarkAlertFiredContinuation(DaySyncHelper owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit flags a resume of this frame.
		this.label |= Integer.MIN_VALUE;
		return this.owner.markAlertFired(0L, 0L, this);
	}
}
