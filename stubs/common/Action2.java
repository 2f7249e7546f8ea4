// androidx.activity.result.ActivityResultLauncher (the launcher chain, see app.activity.ActivityLauncher).
package common;

import androidx.activity.result.ActivityResultLauncher;

public class Action2<I> extends f.Action2<I> {
    public Action2(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}
