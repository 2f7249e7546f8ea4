/*
 * Holds four shared c1.a_2 objects, each built from a fixed integer, content from ToolbarContent
 * or SetupScreenContent, and false.
 */
package app.ui2;

public abstract class RowLambdas {
    public static final c1.a_2 dividerLambda = new c1.a_2(-264197010, ToolbarContent.copyPasswordButton, false);
    public static final c1.a_2 footerLambda = new c1.a_2(1075434296, ToolbarContent.scanQrButton, false);
    public static final c1.a_2 headerLambda = new c1.a_2(143800383, ToolbarContent.copyUsernameButton, false);
    public static final c1.a_2 trailingLambda = new c1.a_2(-19412953, SetupScreenContent.emptyTextScope, false);
}
