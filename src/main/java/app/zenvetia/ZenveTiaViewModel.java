/*
 * Holds the state for the test alert screen. Construction pulls the alert services from the
 * application, reads the exact-alarm and full-screen capabilities and the current sound, and seeds
 * a MutableStateFlow with a default ZenveTiaState. alertStateHolder is a q_2 built around that
 * same flow. scheduleTestAlert and refreshPermissions each hand an action object and the view
 * model's scope to e7.x_2.p. onCleared stops any ringtone held by ringtonePlayer.
 */
package app.zenvetia;

import android.app.Application;
import android.media.Ringtone;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.alerts.AlertFireLambda;
import app.alerts.RefreshPermissionsAction;
import app.alerts2.AlertManager;
import app.alerts3.AlertChannelManager;
import app.alerts3.AlertSoundChoice;
import app.alerts3.AlertNotifier;
import app.update.AlarmScheduler;

import kotlinx.coroutines.flow.MutableStateFlow;
import h7.q_2;
import h7.u_2;

import io.privitra.android.PriviTraApplication;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ZenveTiaViewModel extends AndroidViewModel {
    public final AlertManager appContainer;
    public final AlertChannelManager alertSounds;
    public final AlertNotifier ringtonePlayer;
    public final MutableStateFlow alertState;
    public final q_2 alertStateHolder;

    public ZenveTiaViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Throws ClassCastException if the application is not a PriviTraApplication.
        PriviTraApplication appContainer = (PriviTraApplication) application;
        this.appContainer = appContainer.getAlerts();
        // Called after getAlerts() and before alertSoundsField is read; if that field is still
        // null afterwards, the constructor throws an uninitialized-property exception.
        appContainer.ensureInitialized();

        AlertChannelManager alertSounds = appContainer.alertSoundsField;
        
        if (alertSounds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertSoundsField");
            throw null;
        }
        this.alertSounds = alertSounds;
        this.ringtonePlayer = new AlertNotifier(appContainer);

        // Both casts throw ClassCastException if scheduler or database hold other types; the flags
        // are read once here and stored in the initial state.
        boolean canExact = ((AlarmScheduler) this.appContainer.scheduler).canScheduleExactAlarms();
        boolean canFullScreen = ((AlertNotifier) this.appContainer.database).canShowFullScreen();
        AlertSoundChoice sound = this.alertSounds.getAlertSound();
        
        EmptyList alerts = EmptyList.INSTANCE;
        // Initial state: customMinutes "5", an empty alert list, and null notice and error.
        this.alertState = u_2.b(new ZenveTiaState("Test alert", "If you see this, Larkspur notifications are working.", "5", alerts, canExact, canFullScreen, sound, null, null));
        this.alertStateHolder = new q_2(this.alertState);

        // Runs last, after alertState and alertStateHolder have been assigned.
        refreshPermissions();
    }

    @Override
    public final void onCleared() {
        AlertNotifier ringtonePlayer = this.ringtonePlayer;
        ringtonePlayer.getClass();
        // Any exception from the cast or from stop() is swallowed, so the reference is always
        // dropped afterwards.
        try {
            Ringtone ringtone = (Ringtone) ringtonePlayer.extra;
            if (ringtone != null) {
                ringtone.stop();
            }
        } catch (Exception ignored) {
        }
        ringtonePlayer.extra = null;
    }

    public final void scheduleTestAlert(long whenMs) {
        MutableStateFlow alertState = this.alertState;
        // The title and body current at call time are what AlertFireLambda receives; later state
        // changes do not alter these captured strings. whenMs is passed through unchanged.
        String title = ((ZenveTiaState) alertState.getValue()).title;
        String body = ((ZenveTiaState) alertState.getValue()).body;

        e7.x_2.p(ViewModelKt.getViewModelScope(this), null, new AlertFireLambda(whenMs, this, title, body, null), 3);
    }

    public final void refreshPermissions() {
        e7.x_2.p(ViewModelKt.getViewModelScope(this), null, new RefreshPermissionsAction(this, null, 5), 3);
    }
}
