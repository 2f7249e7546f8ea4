// androidx.appcompat.view.menu.MenuItemImpl.
package menu;

/**
 * An interface over MenuItem here, while appcompat's MenuItemImpl is a class implementing
 * SupportMenuItem.
 */
public interface MenuItemImpl extends android.view.MenuItem {
}
