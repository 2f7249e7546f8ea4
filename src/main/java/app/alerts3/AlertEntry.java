/*
 * Immutable pair of an alert id and its fire time, with value equality over both fields, so two
 * entries match only when the id and the fire time are both equal.
 */
package app.alerts3;

public final class AlertEntry {
	public final long id;
	public final long fireAtEpochMs;
	
	public AlertEntry(long id, long fireAtEpochMs) {
		this.id = id;
		this.fireAtEpochMs = fireAtEpochMs;
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(!(o instanceof AlertEntry)) {
			return false;
		} else {
			AlertEntry other = (AlertEntry)o;
			if(this.id != other.id) {
				return false;
			} else {
				return this.fireAtEpochMs == other.fireAtEpochMs;
			}
		}
	}
	
	@Override
	public String toString() {
		return "Entry(id=" + this.id + ", fireAtEpochMs=" + this.fireAtEpochMs + ")";
	}
	
	@Override
	public int hashCode() {
		// 31 times the id hash plus the fire-time hash, which matches equals over the same two
		// fields.
		return Long.hashCode(this.id) * 31 + Long.hashCode(this.fireAtEpochMs);
	}
}
