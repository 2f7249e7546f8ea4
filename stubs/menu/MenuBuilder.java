// androidx.appcompat.view.menu.MenuBuilder (the code holds a dead copy of appcompat's cascading menu).
package menu;

import android.content.Context;

public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
