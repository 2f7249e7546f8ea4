/*
 * Opens the app for an alert from the full-screen activity. Mode 1 checks the keyguard: when it is
 * locked, it requests dismissal with a KeyguardDismissListener wrapping a mode 0 copy, and
 * otherwise it runs that copy at once. Mode 0 starts the intent from VaultUtils.buildOpenExtras
 * and finishes the activity.
 */
package app.alerts3;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import app.vault.util.VaultUtils;

import io.privitra.android.alerts.AlertFullScreenActivity;

public final class AlertLaunchAction implements u6.a_2 {
    public final int mode;
    public final ScheduledAlert alert;
    public final AlertFullScreenActivity activity;

    @Override
    public final Object a() {
        int mode = this.mode;
        kotlin.Unit unit = f6.p_2.a;
        ScheduledAlert alert = this.alert;
        AlertFullScreenActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int zero = AlertFullScreenActivity.ZERO;
                // The application context builds the intent, while the activity itself starts it.
                Context context = activity.getApplicationContext();
                v6.i_2.d(context, "getApplicationContext(...)");
                Intent intent = VaultUtils.buildOpenExtras(context, alert)
                        .addFlags(268435456);
                activity.startActivity(intent);
                activity.finish();
                return unit;
            }
            default: {
                int zero = AlertFullScreenActivity.ZERO;
                AlertLaunchAction run = new AlertLaunchAction(activity, alert, 0);
                KeyguardManager km = activity.getSystemService(KeyguardManager.class);
                // The listener acts only on successful dismissal, so a cancelled unlock leaves the
                // alert activity open and starts nothing.
                if (km.isKeyguardLocked()) {
                    km.requestDismissKeyguard(activity, new KeyguardDismissListener(run));
                } else {
                    run.a();
                }
                return unit;
            }
        }
    }

    public AlertLaunchAction(AlertFullScreenActivity activity, ScheduledAlert alert, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.alert = alert;
    }
}
