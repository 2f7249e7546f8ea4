/*
 * Holds seven composable lambdas as static finals, each built from a fixed key and a body taken
 * from SetupScreenContent or ToolbarContent. Because they are created once at class
 * initialisation, every use shares the same instance.
 */
package app.ui2;

import app.collections.ComposableLambda;

/** Composable lambdas created once and shared by every call site. */
public abstract class SyncComposables {

    /**
     * The same instance is returned on every read, so passing it to a composable never counts as a
     * changed argument.
     */
    public static final ComposableLambda contactsSyncLabel = new ComposableLambda(
            1240186052, SetupScreenContent.restoreVaultButton, false);

    public static final ComposableLambda contactsStatusLabel = new ComposableLambda(
            1163354516, SetupScreenContent.newSecretKeyNotice, false);

    public static final ComposableLambda permissionLabel = new ComposableLambda(
            596197072, ToolbarContent.copyKitButton, false);

    public static final ComposableLambda connectLabel = new ComposableLambda(
            1078486886, SetupScreenContent.backButton, false);

    public static final ComposableLambda signInLabel = new ComposableLambda(
            1225638556, SetupScreenContent.newVaultButton, false);

    public static final ComposableLambda retryLabel = new ComposableLambda(
            -1541864282, SetupScreenContent.lostCodeButton, false);

    public static final ComposableLambda moreSettingsLabel = new ComposableLambda(
            1504110520, SetupScreenContent.createVaultButton, false);
}
