package app.common;

import app.icons.IconBuilder;
import kotlin.Lazy;

/** The app's icon holder (app.icons.IconBuilder) under the name FileScreensKt uses; iconSet is the holder's own lazy. */
public final class AppIcons {
    public static final Lazy iconSet = IconBuilder.holder, add = IconBuilder.addIcon, download = IconBuilder.importIcon,
            openWith = IconBuilder.openWithIcon;

    public static t1.f_2 deleteForever() {
        return IconBuilder.trashIcon();
    }
}
