package app.ui2;

import app.collections.ComposableLambda;

/**
 * Holds one shared composable lambda, built once, that wraps the secondary setup screen content
 * (the "Open Settings" button label of the not-syncing card, SheetLambda kind 3).
 */
public abstract class ComposableLambdaCache4 {
    public static final ComposableLambda lambdaInstance;

    static {
        SetupScreenContent content = SetupScreenContent.openSettingsButton;
        lambdaInstance = new ComposableLambda(-568297973, content, false);
    }
}
