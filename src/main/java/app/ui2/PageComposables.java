/*
 * Holds one shared composable lambda wrapping the toolbar close button, built once when the class
 * is loaded.
 */
package app.ui2;

import app.collections.ComposableLambda;

public abstract class PageComposables {
    public static final ComposableLambda content = new ComposableLambda(757663487, ToolbarContent.closeButton, false);
}
