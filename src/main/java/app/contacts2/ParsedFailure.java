package app.contacts2;

/**
 * What the contacts card's availability probe (ContactsLambda kind 23) finds: the field-less states
 * of ContactsStatus2 (logged out, no contacts plan, connected), NeedsGrant or Ready.
 */
public abstract class ParsedFailure {
}
