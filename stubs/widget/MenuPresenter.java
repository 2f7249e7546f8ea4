// androidx.appcompat.view.menu.MenuPresenter (BaseMenuPresenter): its menu and callback.
package widget;

public class MenuPresenter {
    public menu.MenuBuilder menu;
    public menu.MenuCallback callback;
}
