// androidx.activity.result.ActivityResultLauncher (shares app.activity.ActivityLauncher).
package support;

import androidx.activity.result.ActivityResultLauncher;

public class Action2<I> extends h.i_2<I> {
    public Action2(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}
