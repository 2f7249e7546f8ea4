package app.ui2;

/**
 * Four values built once, when the class loads. Each one wraps a SetupScreenContent page with a
 * fixed key and false. Field order and page order differ, so check the page and not the name.
 */
public abstract class SettingsComposables {
    public static final c1.a_2 SettingsDialogContent;
    public static final c1.a_2 SettingsListItem;
    public static final c1.a_2 SettingsListItemAlt;
    public static final c1.a_2 SettingsSectionHeader;

    static {
        SetupScreenContent firstPage = SetupScreenContent.firstPage;
        SettingsListItem = new c1.a_2(1243951771, firstPage, false);
        SetupScreenContent secondPage = SetupScreenContent.secondPage;
        SettingsListItemAlt = new c1.a_2(152131848, secondPage, false);
        SetupScreenContent thirdPage = SetupScreenContent.thirdPage;
        SettingsSectionHeader = new c1.a_2(905366628, thirdPage, false);
        SetupScreenContent fourthPage = SetupScreenContent.fourthPage;
        SettingsDialogContent = new c1.a_2(906520283, fourthPage, false);
    }
}
