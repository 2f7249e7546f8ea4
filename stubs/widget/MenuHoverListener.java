// androidx.appcompat.widget.MenuItemHoverListener.
package widget;

import android.view.MenuItem;

public interface MenuHoverListener {
    /**
     * Takes a MenuItemImpl here, while appcompat's MenuItemHoverListener takes a MenuItem.
     */
    void onItemHoverEnter(menu.MenuBuilder menu, menu.MenuItemImpl item);

    void onItemHoverExit(menu.MenuBuilder menu, MenuItem item);
}
