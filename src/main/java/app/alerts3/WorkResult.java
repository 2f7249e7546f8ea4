/*
 * Three-valued enum, Succeeded, Standing or Transient, carrying no data.
 */
package app.alerts3;

public enum WorkResult {
	Succeeded,
	Standing,
	Transient;
}
