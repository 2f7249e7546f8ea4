/*
 * Two composable lambdas built once at class load from PasskeyContentBodies' primary and secondary
 * bodies, shared by all callers.
 */
package app.ui2;

public abstract class PasskeyLambdas {
    public static final lambdas.ComposableLambda primaryContent = new lambdas.ComposableLambda(-1172292492, PasskeyContentBodies.primary, false);
    public static final lambdas.ComposableLambda secondaryContent = new lambdas.ComposableLambda(-537993483, PasskeyContentBodies.secondary, false);
}
