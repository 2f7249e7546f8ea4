/*
 * A composable two-argument lambda that hands stored file lists, selection state and callbacks to
 * FileScreensKt.recycleBinScreen. The change bits passed to invoke are ignored, and
 * updateChangedFlags(1) is used instead.
 */
package app.ui2;

import base.Unit;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import java.util.List;
import state.Composer;
import state.ComposerUtils;

public final class LoginFilesContent implements u6.Function2 {
    public final List files;
    public final boolean selecting;
    public final Action0 onBack;
    public final Action1 onSelect;
    public final Action1 onAdd;
    public final Action0 onRefresh;
    public final String archivePath;
    public final List selectedPaths;
    public final Action1 onOpen;
    public final List ordering;
    public final Action1 onRemove;

    /**
     * The trailing int is not stored.
     */
    public LoginFilesContent(List files, boolean selecting, Action0 onBack, Action1 onSelect, Action1 onAdd, Action0 onRefresh, String archivePath, List selectedPaths, Action1 onOpen, List ordering, Action1 onRemove, int i) {
        this.files = files;
        this.selecting = selecting;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onAdd = onAdd;
        this.onRefresh = onRefresh;
        this.archivePath = archivePath;
        this.selectedPaths = selectedPaths;
        this.onOpen = onOpen;
        this.ordering = ordering;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int $changed = ComposerUtils.updateChangedFlags(1);
        // The callbacks are cast rather than wrapped, so each one must already be a u6.a_2 or
        // u6.c_2, or the cast throws ClassCastException. The extra argument is computed from the
        // composer at call time.
        FileScreensKt.recycleBinScreen(this.files, this.selecting, (u6.a_2) this.onBack, (u6.c_2) this.onSelect, (u6.c_2) this.onAdd, (u6.a_2) this.onRefresh, this.archivePath, this.selectedPaths, (u6.c_2) this.onOpen, this.ordering, (u6.c_2) this.onRemove, u0.o_2.of($composer), $changed);
        return Unit.INSTANCE;
    }
}
