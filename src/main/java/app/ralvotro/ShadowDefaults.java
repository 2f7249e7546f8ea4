/*
 * Holds two size constants and two composable functions built on them. ShadowSurface remembers a
 * ShadowOffsetProvider tied to the offset source, applies it to the modifier, and shows content
 * anchored to that source through PopupsKt.anchoredPopup. ShadowSpacer sizes a modifier with the
 * two constants and draws it. Both store a restart lambda in the current scope so the call can be
 * replayed with the same arguments.
 */
package app.ralvotro;

import app.contacts.ShadowOffsetProvider;
import app.core.OffsetSource;
import app.core.PopupsKt;

import kotlin.jvm.functions.Function1;

public abstract class ShadowDefaults {
    public static final float ZEBRA_EDGE_RADIUS;
    public static final float ZEBRA_EDGE_OFFSET;

    static {
        ZEBRA_EDGE_RADIUS = 25;
        // 2.4142137 is 1 + sqrt(2)
        ZEBRA_EDGE_OFFSET = ZEBRA_EDGE_RADIUS * 2.0F / 2.4142137F;
    }

    public static final void ShadowSurface(OffsetSource offsetSource, g1.o_2 modifier, long offset, u0.o_2 composer, int changed) {
        composer.U(1776202187);
        int dirty = (composer.f(offsetSource) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16) | 0x80;
        if ((dirty & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {
            composer.P();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.N();
                dirtyDefaults = dirty & ~0x380;
            } else {
                dirtyDefaults = dirty & ~0x380;
                offset = 9205357640488583168L;
            }
            composer.q();
            int sourceFlags = dirtyDefaults & 0xe;
            // The remembered provider is rebuilt only when offsetSource's two change bits equal 4,
            // or when nothing has been remembered yet.
            int sourceChanged = sourceFlags != 4 ? 0 : 1;
            Object remembered = composer.I();
            if (sourceChanged != 0 || remembered == u0.l.a) {
                remembered = new ShadowOffsetProvider(25, offsetSource);
                composer.c0(remembered);
            }
            g1.o_2 innerModifier = m2.l.a(modifier, false, (Function1) remembered);
            PopupsKt.anchoredPopup(offsetSource, g1.b_2.e, c1.f_2.b(-1653527038, new s0.c0_2(2, offset, innerModifier), composer), composer, sourceFlags | 0x1b0);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // RecoveryException carries the same arguments, so a later recomposition of this scope
            // can call ShadowSurface again.
            scope.d = new RecoveryException(offsetSource, modifier, offset, changed);
        }
    }

    public static final void ShadowSpacer(g1.o_2 modifier, u0.o_2 composer, int changed, int defaults) {
        composer.U(694251107);
        int defaultModifier = defaults & 1;
        if (((defaultModifier != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            if (defaultModifier != 0) {
                // When bit 0 of defaults is set, the caller's modifier is ignored and g1.l.a is
                // used instead.
                modifier = g1.l.a;
            }
            // ZEBRA_EDGE_OFFSET and ZEBRA_EDGE_RADIUS are passed in that order to c_2.j, together
            // with AnimatedVisibilityState.handleDrawer.
            f0.e_2.b(g1.a_2.a(androidx.compose.foundation.layout.c_2.j(modifier, ZEBRA_EDGE_OFFSET, ZEBRA_EDGE_RADIUS), AnimatedVisibilityState.handleDrawer), composer);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // SystemUi keeps the modifier, changed and defaults so the call can be replayed on
            // recomposition.
            scope.d = new SystemUi(modifier, changed, defaults);
        }
    }
}
