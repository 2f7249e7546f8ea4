/*
 * Holds the arguments of a ProgressBar call so the composition can run it again: invoke takes the
 * composer, passes the stored width, color, modifier, padding and flags to
 * UiComponents.ProgressBar, and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements u6.Function2 {
    public final float width;
    public final long color;
    public final Modifier modifier;
    public final float padding;
    public final int flags;

    public ComposableWrapper(float width, long color, Modifier modifier, float padding, int flags) { 
        this.width = width;
        this.color = color;
        this.modifier = modifier;
        this.padding = padding;
        this.flags = flags;
    }

    
@Override
public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set on the stored flags before they are passed on, so flags 6 become 7; the
        // incoming changed value is unboxed but not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        UiComponents.ProgressBar(width, color, (g1.o_2) modifier, padding, u0.o_2.of(composer), updateChangedFlags);
        return Unit.INSTANCE;
    }
}
