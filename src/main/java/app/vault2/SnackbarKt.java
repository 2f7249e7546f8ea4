/*
 * Builds snackbar content through an explicit composer: it reads a density, keeps one mutable
 * state made from a3.e_2(0) when composer.I() returns u0.l.a, and passes a modifier, a color and
 * two lambda blocks that share that state to g3_2.a.
 */
package app.vault2;

import app.ui.EffectAction;
import app.ui.Lambdas;
import app.ui.ScreenContent3;
import r0.g3_2;
import r0.p4_2;
import v6.Intrinsics;

public abstract class SnackbarKt {
    public static final float MaxWidth = 800;

    public static final void SnackbarContent(final p4_2 snackbar, final c1.a_2 content, u0.o_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(snackbar, "snackbar");
        composer.U(1090796889);
        // The body is skipped only when changed masked by 19 equals 18 and composer.z() is true;
        // for changed 18 the outcome rests on z(), and for changed 0 the body always runs.
        if ((changed & 19) != 18 || !composer.z()) {
            final a3.b_2 density = (a3.b_2) composer.k(g2.o1_2.f);
            composer.S(-1593537450);
            Object remembered = composer.I();
            if (remembered == u0.l.a) {
                remembered = u0.d_2.J(new a3.e_2(0), u0.n0_2.i);
                composer.c0(remembered);
            }
            final u0.s0_2 mutableState = (u0.s0_2) remembered;
            composer.p(false);
            g1.o_2 modifierChain = g1.a_2.a(androidx.compose.foundation.layout.c_2.b, new f0.q0_2(3, 3));
            long color = ((r0.i0_2) composer.k(r0.k0_2.a)).p;
            g3_2.a(modifierChain, null, null, c1.f_2.b(644494163, new ScreenContent3(snackbar, density, mutableState, 1), composer), null, 0, color, 0L, null, c1.f_2.b(-301982038, new Lambdas(mutableState, 3, content), composer), composer, 805309440, 438);
        } else {
            composer.N();
        }
        u0.h1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new EffectAction(changed, 4, snackbar, content);
        }
    }
}
