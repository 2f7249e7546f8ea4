// androidx.appcompat.view.menu.SubMenuBuilder: its parent menu and item (protected/private there).
package menu;

import android.content.Context;
import android.view.MenuItem;

/**
 * Unlike appcompat's SubMenuBuilder, this is no SubMenu and forwards nothing to parentMenu.
 */
public class SubMenuBuilder extends MenuBuilder {
    public final androidx.appcompat.view.menu.MenuBuilder parentMenu;
    public final MenuItem item;

    public SubMenuBuilder(Context context, androidx.appcompat.view.menu.MenuBuilder parentMenu, MenuItem item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }
}
