package icons;

import androidx.compose.runtime.Composer;
import kotlin.Lazy;

import static e6.i_2.icon;

/** Icon holder without path data (as e6.i_2): plain placeholder vectors, lazily or by call. */
public final class AppIcons {
    public static final Lazy primary = icon("primary"), oneTimeCode = icon("oneTimeCode"), breach = icon("breach"),
            weak = icon("weak"), duplicate = icon("duplicate"), favoriteOutline = icon("favoriteOutline"), edit = icon("edit");
    private static final Lazy passkey = icon("passkey"), favorite = icon("favorite"), reused = icon("reused"), bin = icon("bin"),
            logo = icon("logo");

    public static t1.f_2 passkey() {
        return (t1.f_2) passkey.getValue();
    }

    public static t1.f_2 favorite() {
        return (t1.f_2) favorite.getValue();
    }

    public static t1.f_2 reused() {
        return (t1.f_2) reused.getValue();
    }

    public static t1.f_2 bin() {
        return (t1.f_2) bin.getValue();
    }

    public static t1.f_2 logo(boolean dark, Composer composer) {
        return (t1.f_2) logo.getValue();
    }
}
