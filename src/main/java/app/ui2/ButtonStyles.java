/*
 * Holds two static composable lambdas that are built once when the class loads. Each wraps one
 * ToolbarContent button body with its own fixed integer and false.
 */
package app.ui2;

import lambda.ComposableLambdaImpl;

/** Cached composable lambdas for the toolbar buttons. */
public abstract class ButtonStyles {
    public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(-431893195, ToolbarContent.openWithButton, false);

    public static final ComposableLambdaImpl secondaryStyle = new ComposableLambdaImpl(-2032123476, ToolbarContent.saveToDeviceButton, false);
}
