package app.ui2;

/**
 * Four values built once, when the class loads. Each one wraps a SetupScreenContent page with a
 * fixed key and false. Field order and page order differ, so check the page and not the name.
 * The pages are the SetupScreenContent cases no other holder wraps (1, 2, 18, 19), in case order.
 */
public abstract class SettingsComposables {
    public static final c1.a_2 SettingsDialogContent;
    public static final c1.a_2 SettingsListItem;
    public static final c1.a_2 SettingsListItemAlt;
    public static final c1.a_2 SettingsSectionHeader;

    static {
        SetupScreenContent firstPage = SetupScreenContent.textLine;
        SettingsListItem = new c1.a_2(1243951771, firstPage, false);
        SetupScreenContent secondPage = SetupScreenContent.paddedText;
        SettingsListItemAlt = new c1.a_2(152131848, secondPage, false);
        SetupScreenContent thirdPage = SetupScreenContent.emptyCardScope;
        SettingsSectionHeader = new c1.a_2(905366628, thirdPage, false);
        SetupScreenContent fourthPage = SetupScreenContent.versionItem;
        SettingsDialogContent = new c1.a_2(906520283, fourthPage, false);
    }
}
