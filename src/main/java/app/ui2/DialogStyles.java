/*
 * Holds four static composable lambdas that are built once when the class loads. Each wraps one
 * ToolbarContent text body, so every reader gets the same instance.
 */
package app.ui2;

import lambda.ComposableLambdaImpl;

/** Cached composable lambdas for the passphrase dialog texts. */
public abstract class DialogStyles {
    /**
     * Field names do not match the content they wrap: titleStyle wraps the minimum-length hint and
     * buttonStyle wraps the mismatch error.
     */
    public static final ComposableLambdaImpl titleStyle = new ComposableLambdaImpl(-456645531, ToolbarContent.minLengthHint, false);
    public static final ComposableLambdaImpl bodyStyle = new ComposableLambdaImpl(111618033, ToolbarContent.exportPassphraseHint, false);
    public static final ComposableLambdaImpl buttonStyle = new ComposableLambdaImpl(-1318497150, ToolbarContent.mismatchError, false);
    public static final ComposableLambdaImpl linkStyle = new ComposableLambdaImpl(-352442406, ToolbarContent.repeatPassphraseLabel, false);
}
