/*
 * Adapts a single-argument callback to one shared state holder, with kind choosing what to do with
 * the incoming value. Most kinds store the incoming String into state. Kinds 1 and 4 to 7 instead
 * pass the String to a callable read from state, and kind 3 passes a result flag to such a
 * callable. The remaining kinds store derived values, attach a semantics action, or run a pending
 * action. Every branch returns the same unit value.
 */
package app.ui;

import android.net.Uri;

import app.ui2.PageKind;
import app.ui2.SettingsScreenKt;
import app.ui2.VaultComponents;

public final class StateCallback implements u6.Function1 {
    /**
     * Fixed at construction; any value outside 0 to 25 falls to the default branch, which stores
     * the String just like the plain storing kinds.
     */
    public final int kind;
    public final u0.s0_2 state;

    /**
     * The caller must pick a kind that matches the value type the callback will receive; a
     * mismatched type fails with ClassCastException when h runs, not here.
     */
    public StateCallback(int kind, u0.s0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object h(Object value) {
        kotlin.Unit unit = f6.p_2.a;
        int kind = this.kind;
        u0.s0_2 state = this.state;
        switch (kind) {
            case 0: {
                l1.q_2 update = l1.q_2.of(value);
                v6.i_2.e(update, "it");
                // Only update.a() is stored, not the update object itself.
                state.setValue(update.a());
                return unit;
            }
            case 1: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                ((u6.c_2) state.getValue()).h(text);
                return unit;
            }
            case 2: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 3: {
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
                v6.i_2.e(result, "it");
                ((u6.c_2) state.getValue()).h(Boolean.valueOf(result.getResultCode() == -1));
                return unit;
            }
            case 4: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                ((u6.c_2) state.getValue()).h(text);
                return unit;
            }
            case 5: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                ((u6.c_2) state.getValue()).h(text);
                return unit;
            }
            case 6: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                ((u6.c_2) state.getValue()).h(text);
                return unit;
            }
            case 7: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                ((u6.c_2) state.getValue()).h(text);
                return unit;
            }
            case 8: {
                m2.j_2 semanticsReceiver = (m2.j_2) value;
                v6.i_2.e(semanticsReceiver, "$this$semantics");
                // The semantics action labelled More runs a StateSetterAction built with kind 9 on
                // this same state.
                StateSetterAction more = new StateSetterAction(9, state);
                kotlin.reflect.KProperty[] properties = m2.t_2.a;
                semanticsReceiver.c(m2.i_2.c, new m2.a_2("More", more));
                return unit;
            }
            case 9: {
                m1.c_2 offset = (m1.c_2) value;
                // The offset argument is ignored; any press sets state to Boolean.TRUE.
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 10: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 11: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 12: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 13: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                t1.f_2 tint = VaultComponents.primaryTint;
                state.setValue(text);
                return unit;
            }
            case 14: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                t1.f_2 tint = VaultComponents.primaryTint;
                state.setValue(text);
                return unit;
            }
            case 15: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 16: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 17: {
                Uri uri = (Uri) value;
                // A null Uri leaves the stored value unchanged instead of clearing it.
                if (uri != null) {
                    state.setValue(uri);
                }
                return unit;
            }
            case 18: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 19: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 20: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 21: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 22: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 23: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 24: {
                boolean confirmed = ((Boolean) value).booleanValue();
                u6.a_2 pendingAction = (u6.a_2) state.getValue();
                // The pending action is cleared before it runs, so both confirm and dismiss leave
                // state null, and an action that stores a new pending action is not overwritten
                // afterwards. Example: value true with a stored action runs it once, while value
                // false only clears state.
                state.setValue(null);
                if (confirmed && pendingAction != null) {
                    pendingAction.a();
                }
                return unit;
            }
            case 25: {
                PageKind pageKind = (PageKind) value;
                v6.i_2.e(pageKind, "it");
                // The enum constant's name is stored, not the constant itself.
                state.setValue(pageKind.name());
                return unit;
            }
            default: {
                String text = (String) value;
                v6.i_2.e(text, "it");
                t1.f_2 textStyle = SettingsScreenKt.sectionTextStyle;
                state.setValue(text);
                return unit;
            }
        }
    }
}
