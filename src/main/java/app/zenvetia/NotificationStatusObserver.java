/*
 * Acts as a lifecycle observer: each time its owner resumes, it stores whether notifications are
 * currently enabled into the shared state and then runs the onEnabled callback. Checking again on
 * every resume picks up changes the user made in system settings while away.
 */
package app.zenvetia;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.r_2;
import androidx.lifecycle.LifecycleOwner;

import state.s0_2;
import u6.a_2;

public final class NotificationStatusObserver implements r_2 {
    public final Context $context;
    public final a_2 $onEnabled;
    public final s0_2 $serverInfoDialog$delegate;

    public NotificationStatusObserver(Context context, a_2 onEnabled, s0_2 mutableState) {
        this.$context = context;
        this.$onEnabled = onEnabled;
        this.$serverInfoDialog$delegate = mutableState;
    }

    @Override
    public final void b(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            this.$serverInfoDialog$delegate.setValue(new h3.j_2(this.$context).b.areNotificationsEnabled());
            this.$onEnabled.a();
        }
    }
}
