/*
 * Builds one shared ComposableLambda in the static initializer, wrapping
 * SetupScreenContent.restoreButton.
 */
package app.ui2;

import app.collections.ComposableLambda;

public abstract class ComposableLambdaCache3 {
    public static final ComposableLambda lambdaInstance;

    static {
        SetupScreenContent content = SetupScreenContent.restoreButton;
        lambdaInstance = new ComposableLambda(-1450513067, content, false);
    }
}
