package app.ui2;

import app.collections.ComposableLambda;

/**
 * Holds one shared composable lambda, built once, that wraps the primary toolbar content (the
 * copy-emergency-kit icon of the kit card, PriviTraLambda variant 1).
 */
public abstract class ComposableLambdaCache {
    public static final ComposableLambda lambdaInstance;

    static {
        ToolbarContent content = ToolbarContent.copyKitButton;
        lambdaInstance = new ComposableLambda(-824008261, content, false);
    }
}
