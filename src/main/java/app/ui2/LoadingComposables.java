/*
 * Holds one shared composable lambda wrapping the toolbar spacer, built once when the class is
 * loaded.
 */
package app.ui2;

import app.collections.ComposableLambda;

public abstract class LoadingComposables {
    public static final ComposableLambda content = new ComposableLambda(-949671251, ToolbarContent.spacer, false);
}
