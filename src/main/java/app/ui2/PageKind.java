package app.ui2;

/**
 * The settings pages, in the order PageVisibilityPredicate's ordinal cases and SettingsScreen's cases (through
 * SettingsScreenWhenMappings) expect. The open page is kept by name in saved state.
 */
public enum PageKind {
    Account("Account"),
    Contacts("Contacts"),
    LockAfter("Lock after leaving"),
    BreachCheck("Breach check"),
    EmergencyKit("Emergency kit"),
    ChangePassphrase("Change passphrase"),
    RecoveryCode("Recovery code"),
    Import("Import passwords"),
    Export("Export passwords"),
    Reminders("Reminders"),
    Autofill("Autofill"),
    Updates("Updates"),
    BackgroundChecks("Background checks"),
    Chrome("Chrome"),
    DebugOrigin("Web app origin");

    /** The page's title (top bar, search results). */
    public final String title;

    PageKind(String title) {
        this.title = title;
    }
}
