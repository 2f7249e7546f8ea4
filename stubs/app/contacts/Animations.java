package app.contacts;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

/** AnimateAsStateKt.animateDpAsState (R8 dropped its label: the default); the state's value is a timing.Clock. */
public final class Animations {
    public static State animate(float target, Object spec, Composer composer, int changed, int defaults) {
        State<Dp> s = (State<Dp>) r0.Calls.call(AnimateAsStateKt.class, "animateDpAsState-AjpBEmI", target, spec, "DpAnimation", null, composer, changed, defaults);
        return () -> new timing.Clock(s.getValue().getValue());
    }
}
