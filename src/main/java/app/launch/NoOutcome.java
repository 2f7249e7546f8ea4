/*
 * Stateless AlertOutcome whose equality is identity, so use the shared instance.
 */
package app.launch;

public final class NoOutcome implements AlertOutcome {
    public static final NoOutcome instance = new NoOutcome();
}
