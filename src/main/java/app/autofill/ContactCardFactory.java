package app.autofill;

/**
 * What the launcher activity is handed to act on: a login to add from a fill (NewLoginEvent), the OAuth
 * sign-in's callback URL (OAuthCallbackEvent) and its outcome (OAuthResultEvent). Kept under the name the
 * event classes implement.
 */
public interface ContactCardFactory {
}
