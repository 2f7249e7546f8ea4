/*
 * Static holder whose initializer wraps ToolbarContent.spacer and
 * SetupScreenContent.emptyTextScope in c1.a_2 objects with fixed integer keys, once when the class
 * loads.
 */
package app.ui2;

/** Composable lambdas created once and kept in static fields. */
public abstract class PageTransitions {

    public static final c1.a_2 toolbarContent;

    public static final c1.a_2 setupContent;

    static {
        ToolbarContent toolbar = ToolbarContent.spacer;
        toolbarContent = new c1.a_2(-1346538153, toolbar, false);

        SetupScreenContent screenContent = SetupScreenContent.emptyTextScope;
        setupContent = new c1.a_2(1585330462, screenContent, false);
    }
}
