/*
 * Rebuilds the boot schedule each time it is invoked with the current alert list. The constructor
 * stores the application and the channel manager; invoke casts them back, reads the current
 * snapshot under BootScheduleStore.LOCK and writes a new one. The new snapshot holds a channel id
 * built from the current alert sound, the id and fire time of every pending alert whose source is
 * not "nudge", and the old snapshot's rung set.
 */
package app.alerts3;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import f6.Unit;
import g6.IterableUtils;
import io.privitra.android.PriviTraApplication;
import kotlin.jvm.functions.Function1;
import v6.Intrinsics;

/**
 * The alert store's write callback: mirrors the pending alerts (nudges aside) and the alert channel into the
 * boot schedule, which the locked-boot path reads. R8 had merged it into app.vault.ScopedAction (kind 7),
 * whose receiver/argument fields it keeps.
 */
public final class BootScheduleMirror implements Function1<Object, Object> {
    public final Object receiver;
    public final Object argument;

    public BootScheduleMirror(PriviTraApplication priviTraApplication, AlertChannelManager alertChannelManager) {
        this.receiver = priviTraApplication;
        this.argument = alertChannelManager;
    }

    @Override
    public Object invoke(Object o) {
                final PriviTraApplication priviTraApplication = (PriviTraApplication)this.receiver;
                final AlertChannelManager alertChannelManager = (AlertChannelManager)this.argument;
                // The argument must be a List, or the cast fails before the store is touched.
                final Iterable pending = (List)o;
                final int defaultFlags = PriviTraApplication.defaultFlags;
                Intrinsics.checkNotNullParameter(pending, "pending");
                final BootScheduleStore bootScheduleStore = (BootScheduleStore)priviTraApplication.lazyKeyStore.getValue();
                // The channel id is "alerts." plus the sound's storage key, so a new alert sound
                // gives a new id in the next snapshot.
                final String string = "alerts." + alertChannelManager.getAlertSound().toStorageKey();
                bootScheduleStore.getClass();
                Intrinsics.checkNotNullParameter(string, "channelId");
                // Reading and writing under one lock keeps another writer that takes the same lock
                // from writing in between and losing its rung set.
                synchronized (BootScheduleStore.LOCK) {
                    final Snapshot snapshot = bootScheduleStore.read();
                    final ArrayList collection = new ArrayList<>();
                    for (final Object next : pending) {
                        final ScheduledAlert scheduledAlert = (ScheduledAlert)next;
                        // Example: alerts [pending task, pending nudge, task not pending] keep
                        // only the first.
                        if (scheduledAlert.isPending() && !Intrinsics.areEqual(scheduledAlert.source, "nudge")) {
                            collection.add(next);
                        }
                    }
                    final ArrayList entries = new ArrayList<>(IterableUtils.collectionSize(collection));
                    final int size = collection.size();
                    int index = 0;
                    while (index < size) {
                        final Object next = collection.get(index);
                        index++;
                        final ScheduledAlert scheduledAlert = (ScheduledAlert)next;
                        entries.add(new AlertEntry(scheduledAlert.id, scheduledAlert.fireAtEpochMs));
                    }
                    // Only rung comes from the old snapshot; the channel id and pending entries
                    // are replaced.
                    final Set ids = snapshot.rung;
                    bootScheduleStore.write(new Snapshot(string, entries, ids));
                }
                return Unit.INSTANCE;
    }
}
