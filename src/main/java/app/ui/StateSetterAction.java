/*
 * Small callbacks that each write to or read one captured MutableState. classId decides whether
 * the state is set to true, false or null, negated, or read as an Action0 and invoked. Most
 * selectors return Unit; selector 9 returns the Boolean it stored.
 */
package app.ui;

import app.ui2.FileScreensKt;
import app.ui2.VaultComponents;
import app.ui2.VaultScreensKt;
import core.Unit;
import functions.Action0;
import graphics.SettingsFlow;
import state.MutableState;

public final class StateSetterAction implements u6.Function0 {
    /**
     * Selector values of 29 and above, and negative ones, fall to the default branch, which sets
     * false.
     */
    public final int classId;
    public final MutableState state;

    public StateSetterAction(int i, MutableState mutableState) {
        this.classId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.classId) {
            case 0:
                // Selectors 0, 5, 7, 10, 18, 20, 23 and 28 all store true; selectors 1, 6, 8, 11,
                // 16, 21, 22 and the default store false.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                ((Action0) mutableState.getValue()).invoke();
                return unit;
            case 3:
                // Clears the state to null, the same action as selectors 12, 13, 14, 19 and 27.
                mutableState.setValue(null);
                return unit;
            case 4:
                ((Action0) mutableState.getValue()).invoke();
                return unit;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                Boolean bool = Boolean.TRUE;
                mutableState.setValue(bool);
                // Returns Boolean.TRUE rather than Unit, so callers expecting a Boolean get the
                // stored value.
                return bool;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            case 13:
                mutableState.setValue(null);
                return unit;
            case 14:
                mutableState.setValue(null);
                return unit;
            case 15:
                // Reads the flag through FileScreensKt.readBooleanFlag and stores its negation, so
                // false becomes true and true becomes false.
                mutableState.setValue(!FileScreensKt.readBooleanFlag((u0.s0_2) mutableState));
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                // Negates the value read by VaultScreensKt.flagValue.
                mutableState.setValue(!VaultScreensKt.flagValue((u0.s0_2) mutableState));
                return unit;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                mutableState.setValue(null);
                return unit;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                SettingsFlow tint = VaultComponents.primaryTint;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                SettingsFlow showTint = VaultComponents.primaryTint;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 24:
                SettingsFlow toggleTint = VaultComponents.primaryTint;
                // Toggles by unboxing the current value directly, so the state must hold a
                // non-null Boolean.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 25:
                // Same negation pattern as selector 15, through readBooleanFlag2.
                mutableState.setValue(!FileScreensKt.readBooleanFlag2((u0.s0_2) mutableState));
                return unit;
            case 26:
                // Negates the value read by VaultScreensKt.revealValue.
                mutableState.setValue(!VaultScreensKt.revealValue((u0.s0_2) mutableState));
                return unit;
            case 27:
                mutableState.setValue(null);
                return unit;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
