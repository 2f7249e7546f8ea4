/*
 * Holds nine c1.a_2 instances that are created once when the class loads. Each pairs its own
 * integer key with content from ToolbarContent or SetupScreenContent and the flag false.
 */
package app.ui2;

public abstract class SettingsLambdas2 {
    public static final c1.a_2 lambdaRowIcon;
    public static final c1.a_2 lambdaRowTitle;
    public static final c1.a_2 lambdaRowSubtitle;
    public static final c1.a_2 lambdaRowTrailing;
    public static final c1.a_2 lambdaSectionHeader;
    public static final c1.a_2 lambdaSectionFooter;
    public static final c1.a_2 lambdaDialogTitle;
    public static final c1.a_2 lambdaDialogBody;
    public static final c1.a_2 lambdaDialogButtons;

    static {
        lambdaRowIcon = new c1.a_2(409048594, ToolbarContent.recycleBinButton, false);
        lambdaRowTitle = new c1.a_2(-2049536842, ToolbarContent.settingsButton, false);
        lambdaRowSubtitle = new c1.a_2(-771890283, ToolbarContent.lockVaultButton, false);
        lambdaRowTrailing = new c1.a_2(-1771384386, ToolbarContent.newItemButton, false);
        lambdaSectionHeader = new c1.a_2(878564235, SetupScreenContent.passkeysItem, false);
        lambdaSectionFooter = new c1.a_2(-689971170, SetupScreenContent.openSettingsButton, false);
        lambdaDialogTitle = new c1.a_2(-1183589395, SetupScreenContent.importKeePassButton, false);
        lambdaDialogBody = new c1.a_2(1543379300, SetupScreenContent.autofillButton, false);
        lambdaDialogButtons = new c1.a_2(685899469, ToolbarContent.moreButton, false);
    }
}
