// androidx.appcompat's CascadingMenuPopup.CascadingMenuInfo: the menu it shows.
package menu;

public class MenuInfo {
    public final MenuBuilder menu;

    public MenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
