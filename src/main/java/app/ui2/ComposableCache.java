/*
 * Builds one shared composable lambda once, at class load, around SetupScreenContent.textLine.
 */
package app.ui2;

import lambdas.ComposableLambda;

public abstract class ComposableCache {
    public static final ComposableLambda lambda;

    static {
        SetupScreenContent content = SetupScreenContent.textLine;
        lambda = new ComposableLambda(-1281662166, content, false);
    }
}
