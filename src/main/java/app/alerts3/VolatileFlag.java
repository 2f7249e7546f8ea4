/*
 * Mutable boolean holder whose volatile field makes each write visible to later reads on other
 * threads.
 */
package app.alerts3;

public final class VolatileFlag {
	public volatile boolean value;
}
