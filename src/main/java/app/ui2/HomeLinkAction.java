/*
 * Runs as a no-argument callback that writes a fixed web address into the shared url state, so any
 * composable reading that state sees the new value on its next pass.
 */
package app.ui2;

import android.content.Context;
import checks.Intrinsics;
import core.Unit;
import functions.Action0;
import layout.PaddingValues;
import state.MutableState;

public final class HomeLinkAction implements u6.Function0 {
    public final int kind;
    public final Context context;
    /**
     * Held by reference from the caller. Setting its value is the visible effect of invoke.
     */
    public final MutableState url;

    public HomeLinkAction(Context context, MutableState url, int kind) {
        this.kind = kind;
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState url = this.url;
        Context context = this.context;
        // Kind 0 and every other kind behave the same: each checks that context is non-null, which
        // throws if it is null, then sets url and returns Unit.
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(context, "context");
                    PaddingValues padding = SettingsScreensKt.sectionSpacing;
                    url.setValue("https://lockwell.example");
                    return unit;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(context, "context");
                    PaddingValues padding = SettingsScreensKt.sectionSpacing;
                    url.setValue("https://lockwell.example");
                    return unit;
                }
        }
    }
}
