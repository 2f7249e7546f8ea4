/*
 * Immutable pair of a failure count and a retry delay in milliseconds that may be null, with value
 * equality, hashing and a Next(...) string over both fields.
 */
package app.alerts3;

public final class NextAttempt {
	public final int failures;
	public final Long retryInMs;
	
	public NextAttempt(int failures, Long retryInMs) {
		this.failures = failures;
		this.retryInMs = retryInMs;
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(!(o instanceof NextAttempt)) {
			return false;
		} else {
			NextAttempt other = (NextAttempt)o;
			if(this.failures != other.failures) {
				return false;
			} else if(!v6.i_2.a(this.retryInMs, other.retryInMs)) {
				return false;
			} else {
				return true;
			}
		}
	}
	
	@Override
	public String toString() {
		return "Next(failures=" + this.failures + ", retryInMs=" + this.retryInMs + ")";
	}
	
	@Override
	public int hashCode() {
		// A null delay adds 0, so 2 failures with no delay hash to 2 * 31 = 62.
		int hash = Integer.hashCode(this.failures) * 31;
		Long retry = this.retryInMs;
		return hash + (retry == null ? 0 : retry.hashCode());
	}
}
