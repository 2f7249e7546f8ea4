/*
 * Renders a dismissible message over a screen and starts the coroutine work that feeds it.
 * MessageHost reads the current message from the host state's b field and runs two effects keyed
 * on it. It also keeps a remembered holder (starting at null) and a remembered value started at
 * 0f, and lays out a box that calls DismissibleMessage only while the holder is non-null.
 * DismissibleMessage builds a saveable swipe state and draws the content lambda inside it.
 * showState and showContent forward to those two methods, and showMessage launches a coroutine for
 * a host and a message on a scope the caller supplies.
 */
package app.vault2;

import app.autofill2.VaultUnlockCoroutine;
import app.common.DefaultFactory;
import app.messages.ShadowMessage;
import app.text.VaultUtilsKt;
import app.ui.EffectAction;
import app.ui.MultiActionLambda;
import app.vault.ScopedAction;
import r0.n4_2;
import r0.p4_2;
import r0.q3;
import r0.w4_2;
import r0.x4_2;
import r0.y4;

public abstract class AuthUi {
    /**
     * Built in the static block from a DefaultFactory with argument 19; defaultProvider below uses
     * 20.
     */
    public static final u0.w_2 LocalMessageHost;

    static {
        DefaultFactory factory = new DefaultFactory(19);
        LocalMessageHost = new u0.w_2(factory);
    }

    /** The space (Dp) the screen leaves below the message host (provided by app.ui.Lambdas, read by ScreenContent2). */
    public static final u0.w_2 defaultProvider = new u0.w_2(new DefaultFactory(20));

    /** [MessageHost] under the name app.ui.EffectAction and ScreenContent3 call. */
    public static final void showState(material.VaultUnlocker state, g1.o_2 modifier, u0.o_2 $composer, int $changed) {
        // The cast requires that the given material.VaultUnlocker is also a p4_2; any other object
        // throws ClassCastException here.
        MessageHost((p4_2) state, modifier, $composer, $changed);
    }

    /** [DismissibleMessage] under the name app.ui.MultiActionLambda calls. */
    public static final void showContent(r0.VaultState state, u0.o_2 $composer, int $changed) {
        // The cast requires an n4_2; any other r0.VaultState throws ClassCastException.
        DismissibleMessage((n4_2) state, $composer, $changed);
    }

    public static final void DismissibleMessage(n4_2 state, u0.o_2 $composer, int $changed) {
        $composer.U(322583492);
        // The state bits are 4 when $composer.f(state) returns true and 2 otherwise, OR'd onto the
        // caller's bits; e.g. $changed 0 with f false gives 2.
        int changed = ($composer.f(state) ? 4 : 2) | $changed;
        // The body is skipped through N() only when the low two bits equal 2 (the value written
        // when f(state) is false) and z() returns true; any other combination composes the
        // message.
        if ((changed & 3) == 2 && $composer.z()) {
            $composer.N();
        } else {
            r0.i0_2 snackbar = (r0.i0_2) $composer.k(r0.k0_2.a);
            // light is true when n1.k0_2.p of snackbar.p is below 0.5, so 0.3 gives true and 0.5
            // gives false; the flag goes to PriviTraField together with snackbar and state.
            boolean light = n1.k0_2.p(snackbar.p) < 0.5f;
            $composer.O(-2012313331, 0, state, null);
            $composer.S(-2012312807);
            // Mask 14 keeps the three state bits, and the test matches only when the 4 bit alone
            // is set among them.
            boolean invalid$iv = (changed & 14) == 4;
            Object value$iv = $composer.I();
            u0.n0_2 it$iv2 = u0.l.a;
            // The object from I() is reused unless the check above hit or it is the sentinel
            // u0.l.a; otherwise a new MessageLambda with argument 1 is stored through c0 for later
            // passes.
            if (invalid$iv || value$iv == it$iv2) {
                MessageLambda p0_ = new MessageLambda(state, 1);
                $composer.c0(p0_);
                value$iv = p0_;
            }
            u6.c_2 onValueChange = (u6.c_2) value$iv;
            $composer.p(false);
            float swipeDefault = w4_2.a;
            $composer.S(-1853326336);
            u0.c2 densityLocal = g2.o1_2.f;
            a3.b_2 density = (a3.b_2) $composer.k(densityLocal);
            // The q3 factory is rebuilt when f reports the density read from densityLocal, or when
            // nothing is cached yet.
            boolean invalid$iv2 = $composer.f(density);
            Object value$iv2 = $composer.I();
            if (invalid$iv2 || value$iv2 == it$iv2) {
                a3.b_2 density2 = density;
                q3 p0_2 = new q3(density2, 1);
                $composer.c0(p0_2);
                value$iv2 = p0_2;
            }
            u6.c_2 makeSwipeDismissState = (u6.c_2) value$iv2;
            $composer.p(false);
            // saveable swipe state for the message
            a3.b_2 density3 = (a3.b_2) $composer.k(densityLocal);
            Object[] keys = new Object[0];
            r0.m0_2 saver = r0.m0_2.p;
            d0.j_2 defaultFactory = new d0.j_2(density3, onValueChange, makeSwipeDismissState, 13);
            a0.w0_2 defaultProvider = d1.p_2.a;
            a0.w0_2 providerOf = new a0.w0_2(saver, 4, defaultFactory);
            y4 swipeDismissState = y4.Settled;
            // If f is true for any of the four inputs, the q0_2 initializer is rebuilt; its first
            // argument is always y4.Settled.
            boolean invalid$iv3 = $composer.f(swipeDismissState) | $composer.f(density3) | $composer.f(onValueChange) | $composer.f(makeSwipeDismissState);
            Object value$iv3 = $composer.I();
            if (invalid$iv3 || value$iv3 == it$iv2) {
                a0.q0_2 outer = new a0.q0_2(swipeDismissState, density3, onValueChange, makeSwipeDismissState, 5);
                $composer.c0(outer);
                value$iv3 = outer;
            }
            // The empty key array, the saver-backed providerOf and the cached initializer go to
            // a.a_2.R, whose result is cast to x4_2 and drives w4_2.a.
            x4_2 swipeDismissState2 = (x4_2) a.a_2.R(keys, providerOf, (u6.a_2) value$iv3, $composer, 0, 4);
            c1.a_2 enterTransition = ComposeSingletons.swipeContentLambda;
            // The content group keyed 518510554 captures snackbar, light and state, and the three
            // boolean flags are all false.
            w4_2.a(swipeDismissState2,
                    androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.b_2.f(g1.l.a, 12, 8),
                    0.0f, 560, 1), false, false, false, c1.f_2.b(518510554, new PriviTraField(snackbar, light, state), $composer), $composer, 1573296);
            $composer.p(false);
        }
        // When t() returns a group, its d field gets a MultiActionLambda holding the original
        // $changed and state; a null return stores nothing.
        u0.h1_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MultiActionLambda($changed, 6, state);
        }
    }

    public static final void MessageHost(p4_2 state, g1.o_2 modifier, u0.o_2 $composer, int $changed) {
        v6.i_2.e(state, "state");
        $composer.U(-1702082436);
        // Two bit pairs are used: 4 or 2 for state, and 32 or 16 for modifier. For example, both f
        // checks false with $changed 0 give 18.
        int changed = $changed
                | ($composer.f(state) ? 4 : 2)
                | ($composer.f(modifier) ? 32 : 16);
        // Mask 19 keeps the 1, 2 and 16 bits. A result of 18 means 2 and 16 are set and 1 is
        // clear, as both low values produce; only then, with z() true, is the body skipped.
        if ((changed & 19) == 18 && $composer.z()) {
            $composer.N();
        } else {
            // The message is read from state.b on each pass, and both effects below are keyed on
            // it.
            n4_2 current = (n4_2) state.b.getValue();
            g2.f_2 active = (g2.f_2) $composer.k(g2.o1_2.a);
            $composer.S(-1418915754);
            // The VaultUnlockCoroutine (argument 2) is rebuilt when f flags current or h flags
            // active, then handed to u0.d_2.f keyed on current.
            boolean invalid$iv = $composer.f(current) | $composer.h(active);
            Object value$iv = $composer.I();
            u0.n0_2 it$iv2 = u0.l.a;
            if (invalid$iv || value$iv == it$iv2) {
                value$iv = new VaultUnlockCoroutine(current, active, null, 2);
                $composer.c0(value$iv);
            }
            $composer.p(false);
            u0.d_2.f(current, $composer, (u6.e_2) value$iv);
            // setting comes from u0.d_2.N over rememberAnimationsDisabled and keys both the second
            // effect and the ScopedAction.
            u0.s0_2 setting = u0.d_2.N(VaultUtilsKt.rememberAnimationsDisabled((state.o_2) $composer), $composer);
            $composer.S(-1418906504);
            Object value$iv2 = $composer.I();
            // holder is created once, starting at null, so the box below stays empty until
            // something sets it; a0.g_2 is the only code here that receives it.
            if (value$iv2 == it$iv2) {
                value$iv2 = u0.d_2.J(null, u0.n0_2.i);
                $composer.c0(value$iv2);
            }
            u0.s0_2 holder = (u0.s0_2) value$iv2;
            Object value$iv3 = b0.p_2.e($composer, false, -1418904381);
            if (value$iv3 == it$iv2) {
                // snap is created once from a0.e_2.a(0.0f), when the slot holds the sentinel.
                value$iv3 = a0.e_2.a(0.0f);
                $composer.c0(value$iv3);
            }
            a0.d_2 snap = (a0.d_2) value$iv3;
            $composer.p(false);
            $composer.S(-1418901862);
            // The a0.g_2 task gets current, holder, snap and setting; it is rebuilt when any of
            // setting, snap or current is flagged, and runs as a second effect keyed on current
            // after the first.
            boolean invalid$iv2 = $composer.f(setting) | $composer.h(snap) | $composer.f(current);
            Object value$iv4 = $composer.I();
            if (invalid$iv2 || value$iv4 == it$iv2) {
                n4_2 outer = current;
                a0.g_2 vaultSuspendTask = new a0.g_2(outer, holder, snap, setting, null);
                $composer.c0(vaultSuspendTask);
                value$iv4 = vaultSuspendTask;
            }
            $composer.p(false);
            u0.d_2.f(current, $composer, (u6.e_2) value$iv4);
            // The outer box is measured by f0.p_2.e with alignment g1.b_2.d and the caller's
            // modifier; the inner box reuses the same alignment and properties.
            g1.g_2 alignment = g1.b_2.d;
            d2.f0_2 init$iv = f0.p_2.e(alignment, false);
            int h$iv = $composer.P;
            u0.d1_2 contentModifier = $composer.m();
            g1.o_2 parent$iv2 = g1.a_2.c(modifier, $composer);
            f2.i_2 properties$iv = f2.j_2.b;
            $composer.W();
            if ($composer.O) {
                $composer.l(properties$iv);
            } else {
                $composer.f0();
            }
            u0.d_2.R(init$iv, $composer, f2.j_2.f);
            u0.d_2.R(contentModifier, $composer, f2.j_2.e);
            f2.h_2 codingKey$iv2 = f2.j_2.g;
            // h$iv is written through b0.p_2.n when O is true or the cached value differs from
            // Integer h$iv.
            if ($composer.O ? true : !v6.i_2.a($composer.I(), Integer.valueOf(h$iv))) {
                b0.p_2.n(h$iv, $composer, h$iv, codingKey$iv2);
            }
            u0.d_2.R(parent$iv2, $composer, f2.j_2.d);
            n4_2 value$iv5 = (n4_2) holder.getValue();
            $composer.S(1595653923);
            // Only a non-null holder value draws anything; with null, the outer box is emitted
            // with no content.
            if (value$iv5 != null) {
                n4_2 viewState = value$iv5;
                $composer.O(1372967358, 0, viewState, null);
                $composer.S(1372970116);
                boolean invalid$iv3 = $composer.h(snap) | $composer.f(setting);
                Object value$iv6 = $composer.I();
                if (invalid$iv3 || value$iv6 == it$iv2) {
                    // ScopedAction (argument 14) joins snap and setting for the
                    // androidx.compose.ui.graphics.a_2.a modifier, and is rebuilt when h flags
                    // snap or f flags setting.
                    ScopedAction caller = new ScopedAction(snap, 14, setting);
                    $composer.c0(caller);
                    value$iv6 = caller;
                }
                $composer.p(false);
                g1.o_2 scaffoldModifier = androidx.compose.ui.graphics.a_2.a(g1.l.a, (u6.c_2) value$iv6);
                $composer.S(1372977400);
                boolean invalid$iv4 = $composer.f(viewState);
                Object value$iv7 = $composer.I();
                if (invalid$iv4 || value$iv7 == it$iv2) {
                    // This MessageLambda uses argument 0, unlike the 1 in DismissibleMessage, and
                    // is passed to m2.l.a with false.
                    MessageLambda action = new MessageLambda(viewState, 0);
                    $composer.c0(action);
                    value$iv7 = action;
                }
                $composer.p(false);
                g1.o_2 scaffoldBorder = m2.l.a(scaffoldModifier, false, (u6.c_2) value$iv7);
                g1.g_2 alignment$iv = alignment;
                d2.f0_2 init$iv2 = f0.p_2.e(alignment$iv, false);
                int h$iv2 = $composer.P;
                u0.d1_2 contentModifier2 = $composer.m();
                g1.o_2 parent$iv3 = g1.a_2.c(scaffoldBorder, $composer);
                $composer.W();
                if ($composer.O) {
                    $composer.l(properties$iv);
                } else {
                    $composer.f0();
                }
                u0.d_2.R(init$iv2, $composer, f2.j_2.f);
                u0.d_2.R(contentModifier2, $composer, f2.j_2.e);
                if ($composer.O ? true : !v6.i_2.a($composer.I(), Integer.valueOf(h$iv2))) {
                    b0.p_2.n(h$iv2, $composer, h$iv2, codingKey$iv2);
                }
                u0.d_2.R(parent$iv3, $composer, f2.j_2.d);
                // The held viewState is drawn, not current, so what is shown follows holder.
                DismissibleMessage(viewState, $composer, 0);
                $composer.p(true);
                $composer.p(false);
            }
            $composer.p(false);
            $composer.p(true);
        }
        u0.h1_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // The EffectAction keeps the original $changed, state and modifier.
            endRestartGroup.d = new EffectAction($changed, 5, state, modifier);
        }
    }

    public static final void showMessage(kotlinx.coroutines.CoroutineScope $this$launchHost, p4_2 host, ShadowMessage message) {
        // host is checked by v6.i_2.e; message is passed on unchecked inside a
        // VaultUnlockCoroutine with argument 3.
        v6.i_2.e(host, "host");
        e7.x_2.p($this$launchHost, null, new VaultUnlockCoroutine(host, message, null, 3), 3);
    }
}
