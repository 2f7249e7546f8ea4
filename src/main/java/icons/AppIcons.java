package icons;

import androidx.compose.runtime.Composer;
import app.icons.IconBuilder;
import kotlin.Lazy;

import static e6.i_2.icon;

/**
 * The app's icon holder (app.icons.IconBuilder) under the name VaultComponents uses: the icons whose art
 * IconBuilder holds come from it; the others (primary, weak, reused, logo) are plain placeholder vectors (e6.i_2).
 */
public final class AppIcons {
    public static final Lazy primary = icon("primary"), oneTimeCode = IconBuilder.verificationCodeIcon, breach = IconBuilder.breachIcon,
            weak = icon("weak"), duplicate = IconBuilder.duplicateIcon, favoriteOutline = IconBuilder.favoriteBorder, edit = IconBuilder.editIcon;
    private static final Lazy reused = icon("reused"), logo = icon("logo");

    public static t1.f_2 passkey() {
        return IconBuilder.passkeyIcon();
    }

    public static t1.f_2 favorite() {
        return IconBuilder.favoriteIcon();
    }

    public static t1.f_2 reused() {
        return (t1.f_2) reused.getValue();
    }

    public static t1.f_2 bin() {
        return IconBuilder.binIcon();
    }

    public static t1.f_2 logo(boolean dark, Composer composer) {
        return (t1.f_2) logo.getValue();
    }
}
