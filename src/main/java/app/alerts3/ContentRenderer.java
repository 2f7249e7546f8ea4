/*
 * Stores one screen's arguments so that a composable can be called again with them. Each
 * constructor puts its values into the untyped slots state, callback, onAction and onDismiss and
 * sets kind. f then casts the slots back and calls SoundChoiceList, EmergencyKitSection,
 * VaultScreen, filePreviewScreen or FilePickerSection with the composer it is given. The stored
 * types must match what the chosen case casts to, or f throws ClassCastException.
 */
package app.alerts3;

import app.vault2.UiState;
import f.SoundChoiceListKt;
import app.vault2.FilePreview2;
import app.vault.TypedItem;
import app.ui2.FileScreensKt;
import app.ui2.SettingsScreensKt;
import app.ui2.VaultComponents;
import app.ui2.VaultScreensKt;

/**
 * Re-runs a composable with its captured arguments, chosen by {@code kind}.
 */
public final class ContentRenderer implements u6.e_2 {
    /**
     * Cases 0 to 3 each have their own branch in f, and every other value runs the
     * FilePickerSection default.
     */
    public final int kind;
    /**
     * These slots change meaning with kind; for example onAction must be a u6.c_2 for kinds 0 and
     * 1 but a u6.a_2 for kinds 2 and 3.
     */
    public final Object state;
    public final Object callback;
    public final kotlin.Function onAction;
    public final kotlin.Function onDismiss;

    /**
     * flags is taken but not stored. obj goes to state, action0 to callback, c2Var to onAction and
     * action02 to onDismiss, so callers choose the slot by argument position.
     */
    public ContentRenderer(Object obj, u6.a_2 action0, kotlin.Function c2Var, u6.a_2 action02, int flags, int kind) {
        this.kind = kind;
        this.state = obj;
        this.callback = action0;
        this.onAction = c2Var;
        this.onDismiss = action02;
    }

    /**
     * Fixes kind 0; the two c_2 actions fill onAction and onDismiss, and the a_2 fills callback,
     * which case 0 passes last. flags is not stored.
     */
    public ContentRenderer(AlertSoundChoice alertSoundChoice, u6.c_2 action1, u6.c_2 action12, u6.a_2 action0, int flags) {
        this.kind = 0;
        this.state = alertSoundChoice;
        this.onAction = action1;
        this.onDismiss = action12;
        this.callback = action0;
    }

    /**
     * Always kind 4, which the default case handles. The String is kept in state and the ExportActions in
     * callback.
     */
    public ContentRenderer(u6.c_2 action1, u6.c_2 action12, String str, app.export.ExportActions value, int flags) {
        this.kind = 4;
        this.onAction = action1;
        this.onDismiss = action12;
        this.state = str;
        this.callback = value;
    }

    /**
     * obj must be the composer and obj2 an Integer. The Integer is only touched by getClass, which
     * throws on null, and each case passes u0.d_2.U(1) in its place. Every branch breaks to the
     * same return of f6.p_2.a.
     */
    @Override // u6.e_2
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                AlertSoundChoice choice = (AlertSoundChoice) this.state;
                u6.c_2 onAction = (u6.c_2) this.onAction;
                u6.c_2 onDismiss = (u6.c_2) this.onDismiss;
                u6.a_2 callback = (u6.a_2) this.callback;
                u0.o_2 composer = (u0.o_2) obj;
                ((Integer) obj2).getClass();
                SoundChoiceListKt.SoundChoiceList(choice, onAction, onDismiss, callback, composer, u0.d_2.U(1));
                break;
            }
            case 1: {
                // Kind 1 is built by EmergencyKitSection's restart (state, onCopy, onChangeKit, onBack, changed, 1).
                UiState item = (UiState) this.state;
                u6.a_2 callback = (u6.a_2) this.callback;
                u6.c_2 onAction = (u6.c_2) this.onAction;
                u6.a_2 onDismiss = (u6.a_2) this.onDismiss;
                u0.o_2 composer = (u0.o_2) obj;
                ((Integer) obj2).getClass();
                VaultScreensKt.EmergencyKitSection(item, callback, onAction, onDismiss, composer, u0.d_2.U(1));
                break;
            }
            case 2: {
                UiState uiState = (UiState) this.state;
                u6.a_2 callback = (u6.a_2) this.callback;
                u6.a_2 onAction = (u6.a_2) this.onAction;
                u6.a_2 onDismiss = (u6.a_2) this.onDismiss;
                u0.o_2 composer = (u0.o_2) obj;
                ((Integer) obj2).getClass();
                VaultScreensKt.VaultScreen(uiState, callback, onAction, onDismiss, composer, u0.d_2.U(1));
                break;
            }
            case 3: {
                FilePreview2 preview = (FilePreview2) this.state;
                u6.a_2 callback = (u6.a_2) this.callback;
                u6.a_2 onAction = (u6.a_2) this.onAction;
                u6.a_2 onDismiss = (u6.a_2) this.onDismiss;
                u0.o_2 composer = (u0.o_2) obj;
                ((Integer) obj2).getClass();
                FileScreensKt.filePreviewScreen(preview, callback, onAction, onDismiss, composer, u0.d_2.U(1));
                break;
            }
            // The slots go out in the order onAction, onDismiss, state, callback, following
            // FilePickerSection's parameters rather than the state-first order of the other cases.
            default: {
                u6.c_2 onAction = (u6.c_2) this.onAction;
                u6.c_2 onDismiss = (u6.c_2) this.onDismiss;
                String text = (String) this.state;
                app.export.ExportActions value = (app.export.ExportActions) this.callback;
                u0.o_2 composer = (u0.o_2) obj;
                ((Integer) obj2).getClass();
                SettingsScreensKt.FilePickerSection(onAction, onDismiss, text, value, (state.Composer) composer, u0.d_2.U(1));
                break;
            }
        }
        return f6.p_2.a;
    }
}
