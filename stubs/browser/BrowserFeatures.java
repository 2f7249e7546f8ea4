// What a Custom Tabs provider supports (android-browser-helper): navigation-bar colour, colour scheme.
package browser;

public final class BrowserFeatures {
    public final boolean navBarSupported;
    public final boolean colorSchemeSupported;

    public BrowserFeatures(boolean navBarSupported, boolean colorSchemeSupported) {
        this.navBarSupported = navBarSupported;
        this.colorSchemeSupported = colorSchemeSupported;
    }
}
