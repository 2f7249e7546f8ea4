/*
 * Holds one composable lambda, built once around SetupScreenContent.textLine, for reuse.
 */
package app.ui2;

import composable.ComposableLambda;

public abstract class ComposableCache2 {
    public static final ComposableLambda cachedLambda = new ComposableLambda(-1132686494, SetupScreenContent.textLine, false);
}
