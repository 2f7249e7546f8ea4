package t1;

/** ImageVector (R8 name): the last name of graphics.SettingsFlow; of() wraps. */
public class f_2 extends iconset.IconSet {
    public f_2(androidx.compose.ui.graphics.vector.ImageVector v) {
        super(v);
    }

    public static f_2 of(androidx.compose.ui.graphics.vector.ImageVector v) {
        return new f_2(v);
    }
}
