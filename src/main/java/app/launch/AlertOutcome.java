package app.launch;

/**
 * What a Web Push id resolves to (app.alerts.SuspendTask kind 27): RingEvent, AlreadyDeliveredOutcome,
 * SelfDeliveredOutcome or NoOutcome.
 */
public interface AlertOutcome {
}
