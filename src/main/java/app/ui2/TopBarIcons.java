package app.ui2;

/**
 * The icon contents of the list's top-bar buttons after the first (app.ui2.PasskeyTopBarContent kind 0), the
 * holders of ToolbarContent: the optional button the recycle bin, then settings and lock vault.
 */
public final class TopBarIcons {
    public static final c1.a_2 secondaryIcon = SettingsLambdas2.lambdaRowIcon;
    public static final c1.a_2 addIcon = SettingsLambdas2.lambdaRowTitle;
    public static final c1.a_2 editIcon = SettingsLambdas2.lambdaRowSubtitle;
}
