/*
 * Runs one of three single-argument callbacks picked by kind, with target holding the object each
 * case works on: an import state for a picked uri, a window to keep awake, or a vector whose
 * offset is scaled for a placeable.
 */
package app.ui2;

import android.net.Uri;
import android.view.Window;

import app.contacts.CleanupTask;

public final class ConfiguredEffect implements u6.c_2 {
    public final int kind;
    public final Object target;

    public ConfiguredEffect(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                ImportUiState importState = (ImportUiState) this.target;
                Uri uri = (Uri) obj;
                // A null uri is dropped, so onPick only receives real picks.
                if (uri != null) {
                    importState.onPick.h(uri);
                }
                return f6.p_2.a;
            case 1:
                u0.d0_2 disposableEffectScope = (u0.d0_2) obj;
                v6.i_2.e(disposableEffectScope, "$this$DisposableEffect");
                Window window = (Window) this.target;
                if (window != null) {
                    // 128 is FLAG_KEEP_SCREEN_ON
                    window.addFlags(128);
                }
                // The cleanup task is built with the window even when the window is null.
                return new CleanupTask(14, window);
            default:
                t1.f_2 vector = (t1.f_2) this.target;
                d2.p0_2 placeable = (d2.p0_2) obj;
                v6.i_2.e(placeable, "it");
                float scale = placeable.g0();
                return d7.g_2.i0(app.util.VaultHelpers.lockupGroupOffset(vector.v) * scale);
        }
    }
}
