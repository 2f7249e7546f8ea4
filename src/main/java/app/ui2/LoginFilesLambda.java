/*
 * A composable two-argument lambda whose constructor selects its output. The UiState constructor
 * sets flags to 0 and renders VaultScreensKt.RestoreForm, while the other sets flags to 1 and
 * renders VaultScreens.CsvExportSection. Both modes share the same fields with different contents:
 * payload and onLock hold a UiState and a callback in one mode but strings in the other, and
 * invoke casts them back to match.
 */
package app.ui2;

import app.vault2.UiState;
import kotlin.Function;
import base.Unit;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import state.Composer;
import state.ComposerUtils;

public final class LoginFilesLambda implements u6.Function2 {
    /**
     * Holds a UiState in mode 0 and a String in mode 1.
     */
    public final Object payload;
    // Selects which composable this lambda renders
    public final int flags;
    /**
     * Declared as Object because it holds an Action1 in mode 0 and a String in mode 1.
     */
    public final Object onLock;
    public final Action0 onPreview;
    public final Action0 onSaveTo;
    public final Action1 onVisible;
    /**
     * Typed as Function so it can hold the Action1 given in mode 0 or the Action0 given in mode 1.
     */
    public final Function onDismiss;

    public LoginFilesLambda(UiState state, Action1 onVisible, Action1 onLock, Action0 onPreview, Action1 onDismiss, Action0 onSaveTo, int i) {
        this.flags = 0;
        this.payload = state;
        this.onVisible = onVisible;
        this.onLock = onLock;
        this.onPreview = onPreview;
        this.onDismiss = onDismiss;
        this.onSaveTo = onSaveTo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.flags) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $changed = ComposerUtils.updateChangedFlags(1);
                // These casts assume the mode-0 constructor stored a UiState and callbacks; any
                // other contents throw ClassCastException.
                VaultScreensKt.RestoreForm((UiState) this.payload, (u6.c_2) this.onVisible, (u6.c_2) this.onLock, (u6.a_2) this.onPreview, (u6.c_2) this.onDismiss, (u6.a_2) this.onSaveTo, $composer, $changed);
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $changed2 = ComposerUtils.updateChangedFlags(1);
                // The argument order differs from the field order: onPreview comes first, the two
                // strings follow onVisible, and onDismiss comes last.
                VaultScreens.CsvExportSection((u6.a_2) this.onPreview, (u6.c_2) this.onVisible, (String) this.payload, (String) this.onLock, (u6.a_2) this.onSaveTo, (u6.a_2) this.onDismiss, $composer2, $changed2);
                return Unit.INSTANCE;
        }
    }

    public LoginFilesLambda(Action0 onPreview, Action1 onVisible, String payload, String onLock, Action0 onSaveTo, Action0 onDismiss, int i) {
        this.flags = 1;
        this.onPreview = onPreview;
        this.onVisible = onVisible;
        this.payload = payload;
        this.onLock = onLock;
        this.onSaveTo = onSaveTo;
        this.onDismiss = onDismiss;
    }
}
