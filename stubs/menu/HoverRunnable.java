// androidx.appcompat's CascadingMenuPopup hover runnable: closes the next menu, opens the item's submenu.
package menu;

public class HoverRunnable implements Runnable {
    private final MenuInfo next;
    private final MenuItemImpl item;
    private final MenuBuilder menu;

    public HoverRunnable(Object popup, MenuInfo next, MenuItemImpl item, MenuBuilder menu) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            // Unlike appcompat, sets no close-immediately flag around this close.
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
