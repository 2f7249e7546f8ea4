package e6;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Icon holder (R8 name) whose path data the code does not hold: plain placeholder vectors (g1.UiBridge.placeholderIcon).
 * c/e = the hide/reveal icons; o, E, y = the lazy Dismiss, More and Lockbox icons; a_3 = the holder's own lazy.
 * icons.AppIcons and app.common.AppIcons are the same kind of holder.
 */
public final class i_2 {
    public static final Lazy a_3 = icon("icons"), o = icon("dismiss"), E = icon("more"), y = icon("lockbox");
    private static final Lazy hide = icon("hide"), reveal = icon("reveal");

    public static Lazy icon(String name) {
        return LazyKt.lazy(() -> t1.f_2.of(g1.UiBridge.placeholderIcon(name)));
    }

    public static t1.f_2 c() {
        return (t1.f_2) hide.getValue();
    }

    public static t1.f_2 e() {
        return (t1.f_2) reveal.getValue();
    }
}
