/*
 * Builds the full-screen alert content in three nested levels, and only mode 0 does the work.
 * Calling f on mode 2 creates a mode 1 instance inside the app theme, which creates a mode 0
 * instance inside a full-size surface. Mode 0 creates, or reuses from composer.I(), one
 * AlertAction for dismiss, one for snooze and one AlertLaunchAction for opening the app. It passes
 * them with the title and body to AlertScheduler.AlertScreen.
 */
package app.alerts3;

import app.screen.AlertScheduler;
import app.ui.AppTheme;

import androidx.compose.foundation.layout.c_2.FillElement;

import io.privitra.android.alerts.AlertFullScreenActivity;

import r0.u4_2;

// Content of the full-screen alert: mode 0 is the alert screen with its remembered actions,
// mode 1 wraps it in a full-size surface, mode 2 wraps that in the app theme.
public final class AlertContent implements u6.e_2 {
    public final int mode;
    public final String title;
    public final String body;
    public final AlertFullScreenActivity activity;
    public final long alertId;
    public final ScheduledAlert alert;

    @Override
    public final Object f(Object obj, Object obj1) {
        switch (mode) {
            case 0: {
                u0.o_2 composer = (u0.o_2) obj;
                // When the low two bits of the flags are 2 and composer.z() is true, the content
                // is skipped and composer.N() is called instead; modes 1 and 2 apply the same
                // test.
                if ((((Number) obj1).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // Each block starts with composer.S and its own constant and is closed by
                    // composer.p(false) before the next block starts.
                    composer.S(42573393);
                    AlertFullScreenActivity activity = this.activity;
                    // A new dismiss action is created only when the activity or alertId check
                    // reports a change or the stored value equals u0.l.a; the non-short-circuit |
                    // makes both calls always run.
                    boolean z = composer.h(activity) | composer.e(alertId);
                    Object action0 = composer.I();
                    u0.n0_2 empty = u0.l.a;
                    if (z || action0 == empty) {
                        action0 = new AlertAction(0, alertId, activity);
                        composer.c0(action0);
                    }
                    u6.a_2 dismiss = (u6.a_2) action0;
                    composer.p(false);
                    composer.S(42579120);
                    z = composer.h(activity) | composer.e(alertId);
                    Object k = composer.I();
                    if (z || k == empty) {
                        k = new AlertAction(1, alertId, activity);
                        composer.c0(k);
                    }
                    u6.a_2 snooze = (u6.a_2) k;
                    composer.p(false);
                    composer.S(42584641);
                    ScheduledAlert launch = alert;
                    // The open action is keyed on the alert rather than alertId, because
                    // AlertLaunchAction needs the whole ScheduledAlert; mode 1 makes it handle the
                    // keyguard first.
                    boolean launchChanged = composer.h(activity) | composer.f(launch);
                    Object launchAction = composer.I();
                    if (launchChanged || launchAction == empty) {
                        launchAction = new AlertLaunchAction(activity, launch, 1);
                        composer.c0(launchAction);
                    }
                    u6.a_2 open = (u6.a_2) launchAction;
                    composer.p(false);
                    AlertScheduler.AlertScreen(title, body, dismiss, snooze, open, composer, 0);
                }
                break;
            }
            case 1: {
                u0.o_2 changed = (u0.o_2) obj;
                if ((((Number) obj1).intValue() & 3) == 2 && changed.z())
                    changed.N();
                else {
                    FillElement modifier = androidx.compose.foundation.layout.c_2.b;
                    u4_2.a(modifier, null, 0L, 0L, 0.0F, 0.0F, null,
                            c1.f_2.b(-285475866, new AlertContent(title, body, activity, alertId, alert, 0), changed),
                            changed, 12582918, 126);
                }
                break;
            }
            default: {
                u0.o_2 changed = (u0.o_2) obj;
                if ((((Number) obj1).intValue() & 3) == 2 && changed.z())
                    changed.N();
                else {
                    AppTheme.ThemeContent(
                            false,
                            c1.f_2.b(1746039329, new AlertContent(title, body, activity, alertId, alert, 1), changed),
                            changed,
                            48);
                }
                break;
            }
        }
        return f6.p_2.a;
    }

    /**
     * The last argument is the mode, so the nested instances built in f pass 0 and 1 explicitly.
     */
    public AlertContent(String title, String body, AlertFullScreenActivity alertFullScreenActivity, long alertId, ScheduledAlert alert, int i) {
        this.mode = i;
        this.title = title;
        this.body = body;
        this.activity = alertFullScreenActivity;
        this.alertId = alertId;
        this.alert = alert;
    }

}
