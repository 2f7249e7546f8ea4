/*
 * Turns the alert sound settings kept in the private "alert_sound" preferences into an
 * AlertSoundChoice and keeps a matching Android notification channel. getAlertSound reads the
 * kind, bundled name, URI and label keys. It falls back to the bundled Ping sound whenever a value
 * is missing or unknown. updateAlertChannel calls it, derives the channel id and removes stale
 * channels. It creates the new channel only if none with that id exists, copying over the old
 * channel's importance and vibration.
 */
package app.alerts3;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;

import io.privitra.android.PriviTraApplication;
import sound.SoundChoiceFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the alert notification channel and the user's alert sound choice.
 *
 * Each sound choice gets its own channel id ({@code "alerts." + toStorageKey()}). When the
 * choice changes, the previously stored channel is deleted and a new channel is created with
 * the new sound. The current channel id is kept in SharedPreferences.
 */
public final class AlertChannelManager {
    public final PriviTraApplication app;
    public final SharedPreferences prefs;
    public final NotificationManager notificationManager;

    public AlertChannelManager(PriviTraApplication app) {
        this.app = app;
        // Every key below lives in this one file, so the sound choice and the channel id written
        // by updateAlertChannel are stored side by side.
        this.prefs = app.getSharedPreferences("alert_sound", Context.MODE_PRIVATE);
        this.notificationManager = app.getSystemService(NotificationManager.class);
    }

    /** The user's chosen alert sound; defaults to the bundled Ping sound. */
    public final AlertSoundChoice getAlertSound() {
        SoundChoice kind;
        try {
            // valueOf throws for a name that matches no SoundChoice constant, and the catch turns
            // any such stored value into BUNDLED instead of failing.
            kind = SoundChoice.valueOf(prefs.getString(KEY_KIND, SoundChoice.BUNDLED.name()));
        } catch (Exception e) {
            kind = SoundChoice.BUNDLED;
        }
        switch (kind) {
            case SYSTEM_DEFAULT:
                return AlertSoundChoice.SYSTEM_DEFAULT_CHOICE;
            case SILENT:
                return AlertSoundChoice.SILENT_CHOICE;
            case BUNDLED: {
                BundledSound match = null;
                for (BundledSound bundled : BundledSound.values()) {
                    // A missing bundled key reads as "Ping", and a name matching no BundledSound
                    // leaves match null, which bundledOrDefault also maps to Ping.
                    if (bundled.name().equals(prefs.getString(KEY_BUNDLED, BundledSound.Ping.name()))) {
                        match = bundled;
                        break;
                    }
                }
                return SoundChoiceFactory.bundled(bundledOrDefault(match));
            }
            case EXTERNAL:
            default: {
                // An EXTERNAL or unrecognised kind with no stored URI falls back to the bundled
                // Ping sound rather than an external choice without a sound.
                String storedUri = prefs.getString(KEY_URI, null);
                Uri uri = storedUri != null ? Uri.parse(storedUri) : null;
                if (uri == null) {
                    return SoundChoiceFactory.bundled(bundledOrDefault(null));
                }
                // A missing label is shown as "Custom".
                String label = prefs.getString(KEY_LABEL, null);
                // The trailing 2 is the default-argument mask: the bundled sound keeps its default.
                return new AlertSoundChoice(SoundChoice.EXTERNAL, null, uri, label == null ? "Custom" : label, 2);
            }
        }
    }

    /** Open (or migrate to) the channel for {@link #getAlertSound()} and return its id. Idempotent. */
    public final String updateAlertChannel() {
        AlertSoundChoice sound = getAlertSound();
        String newId = "alerts." + sound.toStorageKey();
        String storedId = prefs.getString(KEY_CHANNEL_ID, null);
        NotificationChannel oldChannel;
        // The old channel is read before anything is deleted, because afterwards its user-adjusted
        // importance and vibration could no longer be copied onto the new channel.
        if (storedId != null && !storedId.equals(newId)) {
            oldChannel = notificationManager.getNotificationChannel(storedId);
        } else {
            oldChannel = null;
        }
        if (storedId != null && !storedId.equals(newId)) {
            // Replace the channel: delete the old one.
            notificationManager.deleteNotificationChannel(storedId);
            // Also delete every bundled-sound channel.
            List<NotificationChannel> bundledChannels = new ArrayList<>();
            // Every channel whose id starts with "alerts.b_" goes too, collected first and deleted
            // in a second loop; if newId itself has that prefix it is deleted here and recreated
            // below.
            for (NotificationChannel existing : notificationManager.getNotificationChannels()) {
                if (existing.getId().startsWith("alerts.b_")) {
                    bundledChannels.add(existing);
                }
            }
            for (NotificationChannel existing : bundledChannels) {
                notificationManager.deleteNotificationChannel(existing.getId());
            }
        }
        // newId always begins with "alerts.", so this test always passes and the bare "alerts"
        // channel is deleted on every call.
        if (!"alerts".equals(newId)) {
            notificationManager.deleteNotificationChannel("alerts");
        }
        // An existing channel with this id is left untouched, so repeat calls with an unchanged
        // choice create nothing and change none of its settings.
        if (notificationManager.getNotificationChannel(newId) == null) {
            NotificationChannel channel = new NotificationChannel(newId, "Alerts", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Agendo reminders and alerts");
            channel.enableVibration(true);
            channel.setShowBadge(true);
            Uri uri = sound.resolveUri(app);
            // A SILENT choice, or one whose resolveUri returns null, gets a channel with no sound
            // at all.
            if (sound.kind == SoundChoice.SILENT || uri == null) {
                channel.setSound(null, null);
            } else {
                channel.setSound(uri, ALERT_AUDIO_ATTRIBUTES);
            }
            if (oldChannel != null) {
                // Importance only moves down, so the lower of the two wins: an old channel set to
                // IMPORTANCE_DEFAULT (3) makes the new one 3 instead of IMPORTANCE_HIGH (4).
                if (oldChannel.getImportance() < channel.getImportance()) {
                    channel.setImportance(oldChannel.getImportance());
                }
                channel.enableVibration(oldChannel.shouldVibrate());
            }
            notificationManager.createNotificationChannel(channel);
        }
        // The id is written even when it has not changed, so the next call compares against the id
        // actually in use.
        prefs.edit().putString(KEY_CHANNEL_ID, newId).apply();
        return newId;
    }

    private BundledSound bundledOrDefault(BundledSound bundled) {
        return bundled != null ? bundled : BundledSound.Ping;
    }

    private static final String KEY_CHANNEL_ID = "channel_id";
    private static final String KEY_KIND = "kind";
    private static final String KEY_URI = "uri";
    private static final String KEY_BUNDLED = "bundled";
    private static final String KEY_LABEL = "label";

    public static final AudioAttributes ALERT_AUDIO_ATTRIBUTES = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build();
}
