/*
 * Holds one shared c1.a_2 object built around ToolbarContent.hiddenLabel.
 */
package app.ui2;

public abstract class SettingsLambdas {
    public static final c1.a_2 lambda = new c1.a_2(1692003417, ToolbarContent.hiddenLabel, false);
}
