package app.contacts2;

/**
 * The contacts copy results with a message or a report: CountOutcome, ErrorOutcome, NothingOutcome,
 * ReportOutcome, WrappedOutcome.
 */
public abstract class Outcome extends ImportOutcome {
}
