package app.ui2;

import app.collections.ComposableLambda;

/**
 * Holds one shared composable lambda, built once, that wraps the secondary toolbar content.
 */
public abstract class ComposableLambdaCache2 {
    public static final ComposableLambda lambdaInstance;

    static {
        ToolbarContent content = ToolbarContent.copyKitAltButton;
        lambdaInstance = new ComposableLambda(75793695, content, false);
    }
}
