package app.icons;

/** IconBuilder under the name the Kotlin menu code reads: check is the menu row's check mark. */
public final class AppIcons {
    private AppIcons() {
    }

    public static final t1.f_2 check = (t1.f_2) IconBuilder.checkIcon.getValue();
}
