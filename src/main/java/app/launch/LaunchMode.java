/*
 * Launch kinds whose value strings BrowserLauncher writes under the mode preference key.
 */
package app.launch;

public enum LaunchMode {
    TWA_ATTEMPT("twa_attempt"),
    CUSTOM_TAB("custom_tab"),
    VIEW("view");

    public static final ContactCard companion = new ContactCard();
    public final String value;

    LaunchMode(String str) {
        this.value = str;
    }
}
