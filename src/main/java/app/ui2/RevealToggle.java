/*
 * Draws a visibility icon driven by the visible state. Modes 0 and 1 draw the same icon with a
 * "Hide " or "Reveal " description and a color from composer.k(r0.k0_2.a). Mode 2 uses "Hide " or
 * "Show " and default color. Any other mode wraps a mode-2 instance in r0.m1_2.d with a cached
 * toggle action. The two-argument constructor always sets mode 3, so it always lands in that last
 * branch.
 */
package app.ui2;

import app.ui.IconHelpers;

public final class RevealToggle implements u6.e_2 {
    /**
     * Values 0 to 2 select a branch below; any other value takes the default branch.
     */
    public final int mode;
    public final String text;
    public final u0.s0_2 visible;

    public RevealToggle(String text, u0.s0_2 visible, int mode) {
        this.mode = mode;
        this.text = text;
        this.visible = visible;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlin.Unit unit = f6.p_2.a;
        String str = this.text;
        u0.s0_2 mutableState = this.visible;
        switch (this.mode) {
            case 0:
                u0.o_2 composer = (u0.o_2) obj;
                // Low bits 2 with composer.z() true skip drawing; the same test opens each branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // When visible is true, e6.i_2.c() is used and "Hide " with text goes to
                    // b0.p_2.u. When it is false, e6.i_2.e() is used with "Reveal ".
                    IconHelpers.Icon(((Boolean) mutableState.getValue()).booleanValue() ? e6.i_2.c() : e6.i_2.e(), ((Boolean) mutableState.getValue()).booleanValue() ? b0.p_2.u("Hide ", str) : b0.p_2.u("Reveal ", str), null, ((r0.i0_2) composer.k(r0.k0_2.a)).s, composer, 0, 4);
                }
                return unit;
            case 1:
                u0.o_2 composer2 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    IconHelpers.Icon(((Boolean) mutableState.getValue()).booleanValue() ? e6.i_2.c() : e6.i_2.e(), ((Boolean) mutableState.getValue()).booleanValue() ? b0.p_2.u("Hide ", str) : b0.p_2.u("Reveal ", str), null, ((r0.i0_2) composer2.k(r0.k0_2.a)).s, composer2, 0, 4);
                }
                return unit;
            case 2:
                u0.o_2 composer3 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.z()) {
                    composer3.N();
                } else {
                    // Here the description comes from String.concat; for example, text "PIN" while
                    // hidden gives "Show PIN". The color is 0L and the last argument is 12 instead
                    // of 4.
                    IconHelpers.Icon(((Boolean) mutableState.getValue()).booleanValue() ? e6.i_2.c() : e6.i_2.e(), ((Boolean) mutableState.getValue()).booleanValue() ? "Hide ".concat(str) : "Show ".concat(str), null, 0L, composer3, 0, 12);
                }
                return unit;
            default:
                u0.o_2 composer4 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.z()) {
                    composer4.N();
                } else {
                    composer4.S(2019328065);
                    Object toggle = composer4.I();
                    // Cached once on the empty slot with no keys, as StateToggleAction mode 4 over
                    // visible.
                    if (toggle == u0.l.a) {
                        StateToggleAction stateToggleAction = new StateToggleAction(4, mutableState);
                        composer4.c0(stateToggleAction);
                        toggle = stateToggleAction;
                    }
                    u6.a_2 onToggle = (u6.a_2) toggle;
                    composer4.p(false);
                    // The inner mode-2 instance shares the same text and visible state, so its
                    // icon reads the state this action changes.
                    r0.m1_2.d(onToggle, null, false, null, c1.f_2.b(-1251057133, new RevealToggle(str, mutableState, 2), composer4), composer4, 196614, 30);
                }
                return unit;
        }
    }

    public RevealToggle(u0.s0_2 visible, String text) {
        this.mode = 3;
        this.visible = visible;
        this.text = text;
    }
}
