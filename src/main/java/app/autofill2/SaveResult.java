package app.autofill2;

/**
 * What the autofill service's save request came to: SaveSuccess (saved), AskAction (the user confirms through an
 * IntentSender) or Failed (with a message).
 */
public interface SaveResult {
}
