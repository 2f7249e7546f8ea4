package app.ui2;

import app.collections.ComposableLambda;

/**
 * Holds one shared composable lambda, built once, that wraps the secondary toolbar content (the
 * edit icon of the passkey card, PriviTraLambda variant 0).
 */
public abstract class ComposableLambdaCache2 {
    public static final ComposableLambda lambdaInstance;

    static {
        ToolbarContent content = ToolbarContent.editPasskeyButton;
        lambdaInstance = new ComposableLambda(75793695, content, false);
    }
}
