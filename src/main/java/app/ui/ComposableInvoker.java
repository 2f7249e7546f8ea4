/*
 * Re-invokes one of two composables with arguments captured at construction, serving as a callback
 * that takes a composer and flags it does not use. The first constructor sets classId 0 and routes
 * to ActionButton.render; the second sets classId 1 and routes to VaultUtilsKt.saveCancelActions.
 * The fields text, content, extra and onClick hold different types under each constructor and are
 * cast back in invoke.
 */
package app.ui;

import java.util.List;

import arrange.ButtonRow;
import core.Unit;
import functions.Action0;
import functions.Action2;
import graphics.SettingsFlow;
import modifier.Modifier;
import state.Composer;
import state.ComposerFunctions;
import app.text.VaultUtilsKt;

public final class ComposableInvoker implements u6.Function2 {
    public final int classId;
    public final int changed;
    /**
     * Holds a Modifier for classId 0 and the second Action0 for classId 1.
     */
    public final Object content;
    public final boolean enabled;
    public final Object extra;
    public final int flags;
    public final Action0 onClick;
    public final Object text;

    public ComposableInvoker(String str, Action0 action0, Modifier modifier, boolean enabled, SettingsFlow settingsFlow, int i, int i2) {
        this.classId = 0;
        this.text = str;
        this.onClick = action0;
        this.content = modifier;
        this.enabled = enabled;
        this.extra = settingsFlow;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        switch (this.classId) {
            case 0:
                ((Integer) changedFlags).getClass();
                // Bit 0 of the stored changed mask is set before it goes through
                // updateChangedFlags; the incoming flags argument is only null-checked by the
                // cast.
                int updateChangedFlags = ComposerFunctions.updateChangedFlags(this.changed | 1);
                SettingsFlow settingsFlow = (SettingsFlow) this.extra;
                ActionButton.render((String) this.text, this.onClick, (Modifier) this.content, this.enabled, settingsFlow, (Composer) composerObj, updateChangedFlags, this.flags);
                break;
            default:
                ((Integer) changedFlags).getClass();
                int updatedFlags = ComposerFunctions.updateChangedFlags(this.changed | 1);
                VaultUtilsKt.saveCancelActions((f0.m1_2) this.text, this.enabled, (u6.a_2) this.onClick, (u6.a_2) this.content, (List) this.extra, u0.o_2.of((Composer) composerObj), updatedFlags, this.flags);
                break;
        }
        return Unit.INSTANCE;
    }

    public ComposableInvoker(ButtonRow buttonRow, boolean enabled, Action0 action0, Action0 secondAction, List list, int i, int i2) {
        this.classId = 1;
        this.text = buttonRow;
        this.enabled = enabled;
        this.onClick = action0;
        this.content = secondAction;
        this.extra = list;
        this.changed = i;
        this.flags = i2;
    }
}
