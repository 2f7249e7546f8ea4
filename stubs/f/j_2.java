package f;

import androidx.activity.result.ActivityResultLauncher;

/** ActivityResultLauncher (R8 name), the last of the launcher chain (see app.activity.ActivityLauncher): wrap every
 *  real launcher in it, so that each launcher name's cast holds; a = launch. */
public final class j_2 extends common.Action2<Object> {
    public j_2(ActivityResultLauncher real) {
        super(real);
    }

    public void a(Object input) {
        launch(input);
    }
}
