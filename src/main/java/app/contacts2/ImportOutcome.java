package app.contacts2;

/**
 * Result of a contacts copy step (ContactsLambda kind 22, ContactsCopyAction): the subclasses of
 * Outcome, or Variant's IntPair (too large to send: contacts and megabytes).
 */
public abstract class ImportOutcome {
}
