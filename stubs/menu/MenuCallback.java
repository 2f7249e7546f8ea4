// androidx.appcompat.view.menu.MenuPresenter.Callback.
package menu;

/**
 * Unlike appcompat's MenuPresenter.Callback, this is a separate type that appcompat presenters
 * cannot take.
 */
public interface MenuCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
