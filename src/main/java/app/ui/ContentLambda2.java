/*
 * Captures the label, click action, modifier, enabled and busy flags, three long color values,
 * ButtonRole and changed bits of an ActionButton.button call. It replays that call with the
 * composer passed to invoke.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import state.ComposerFunctions;
import app.runtime.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements u6.Function2 {

    public final String label;

    public final Function0 onClick;

    public final Modifier modifier;

    public final boolean enabled;

    public final boolean busy;

    /**
     * The three longs are passed through unchanged in this order: background, foreground, outline.
     */
    public final long background;

    public final long foreground;

    public final long outline;

    public final ButtonRole role;

    public final int changed;

    public ContentLambda2(String label, Function0 onClick, Modifier modifier, boolean enabled, boolean busy, long background, long foreground, long outline, ButtonRole role, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.busy = busy;
        this.background = background;
        this.foreground = foreground;
        this.outline = outline;
        this.role = role;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The second invoke argument must be an Integer, or the cast throws.
        UiComposer composer2 = (UiComposer) composer;
        ((Integer) obj).intValue();
        // Sets the lowest bit of the captured changed bits first; for example, 0 becomes 1.
        int iUpdateChangedFlags = ComposerFunctions.updateChangedFlags(this.changed | 1);
        // Arguments are passed in constructor order, with the composer and the converted flags
        // last.
        ActionButton.button(this.label, this.onClick, this.modifier, this.enabled, this.busy, this.background, this.foreground, this.outline, this.role, composer2, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
