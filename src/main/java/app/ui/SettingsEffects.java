/*
 * Handles three settings callbacks, selected by kind. Kind 0 is a disposable effect that watches
 * the system animator duration scale and mirrors it into the state. Kind 1 stores a login
 * preference, and any other kind toggles a marker file; both then copy the new value into the
 * state.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.contacts.DisposableHandle;
import app.text.VaultUtilsKt;
import app.ui2.SettingsScreenKt;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsEffects implements u6.Function1 {
    public final int kind;
    public final Context context;
    public final MutableState state;
    public SettingsEffects(Context context, MutableState state, int i) { kind = i; this.context = context; this.state = state; }

    
@Override
public final Object invoke(Object arg) {
        switch (kind) {
            case 0: { 
                Intrinsics.checkNotNullParameter((u0.d0_2) arg, "$this$DisposableEffect");
                
        // Bound to the main looper, so observer callbacks and the state writes they make run on
        // the main thread.
        Handler handler = new Handler(Looper.getMainLooper());

        
        AnimatorScaleObserver observer = new AnimatorScaleObserver(context, state, handler);

        
        context.getContentResolver().registerContentObserver(android.provider.Settings.Global.getUriFor("animator_duration_scale"), false, observer);

        
        // Registration only reports later changes, so the current value is written right away.
        state.setValue(VaultUtilsKt.animationScaleIsZero(context));

        
        // The handle returned to the effect gets the context, the value 2 and the observer, for
        // use when the effect is disposed.
        return new DisposableHandle(context, 2, observer); } case 1: { 
                boolean enabled = ((Boolean) arg).booleanValue();

        // apply writes in the background; the state below is updated without waiting for it.
        context.getSharedPreferences("new_login", 0).edit().putBoolean("usual_username", enabled).apply();

        state.setValue(Boolean.valueOf(enabled));
        return Unit.INSTANCE; } default: { 
                boolean enabled = ((Boolean) arg).booleanValue();
                
        // The marker file exists while copying is switched off.
        File file = new File(context.getApplicationContext().getFilesDir(), "autofill-totp-copy-off");
        try {
            // Enabled deletes the marker and disabled creates it; either call just returns false
            // when the file is already in the wanted state.
            if (enabled) {
                file.delete();
            } else {
                file.createNewFile();
            }
        } catch (Exception e) {
            // A failed toggle of the marker file is ignored.
        }
        t1.f_2 settingsFlow = SettingsScreenKt.sectionTextStyle;

        // The state takes the requested value even when the marker change failed.
        state.setValue(Boolean.valueOf(enabled));
        return Unit.INSTANCE; }
        }
    }
}
