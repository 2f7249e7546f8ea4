/*
 * Two-valued enum, Exact or Inexact, with no fields or methods attached.
 */
package app.alerts3;

public enum AlarmPrecision {
	Exact,
	Inexact;
}
