/*
 * Holds one shared piece of composable content, the conceal chip's label text, built once when the
 * class loads so that every editor reuses it.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The custom-field editor's constant content: the conceal chip's label (r0.h0_2, the FilterChip, shows it). */
public final class CustomFieldSingletons {
    private CustomFieldSingletons() {
    }

    public static final c1.a_2 concealLabel = new c1.a_2(-1043164117, new ConcealLabel(), false);

    static final class ConcealLabel implements Function2 {
        public Object invoke(Object composerArg, Object changedArg) {
            u0.o_2 composer = (u0.o_2) composerArg;
            // Skips drawing when the low two flag bits equal 2 and composer.z() returns true;
            // otherwise draws the fixed "Conceal" text.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
                composer.N();
            } else {
                r0.f5_2.b("Conceal", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
