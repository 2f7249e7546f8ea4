/*
 * Describes a reminder sound and turns it into two forms: a short storage key from toStorageKey
 * and a playable Uri from resolveUri. Both switch on the ordinal of kind, so SoundChoice must keep
 * the order system default, silent, bundled, picked file. A bundled choice without a sound falls
 * back to Ping in both methods, and equals and hashCode compare all four fields.
 */
package app.alerts3;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;

import java.util.Locale;

import app.screen.AlertScheduler;

/**
 * What a reminder plays: the system default, silence, a bundled sound or a picked file.
 */
public final class AlertSoundChoice {

    /**
     * Mask 6 sets bits 2 and 4, so the constructor drops both the bundled sound and the uri.
     */
    public static final AlertSoundChoice SYSTEM_DEFAULT_CHOICE = new AlertSoundChoice(SoundChoice.SYSTEM_DEFAULT, null, null, "Default (Android)", 6);

    public static final AlertSoundChoice SILENT_CHOICE = new AlertSoundChoice(SoundChoice.SILENT, null, null, "Silent", 6);

    public final SoundChoice kind;

    public final BundledSound bundled;

    public final Uri uri;

    public final String label;

    /**
     * Short key for this choice; picked files are keyed by a hash of their uri.
     */
    public String toStorageKey() {
        switch (kind.ordinal()) {
            case 0:
                return "sys";
            case 1:
                return "off";
            case 2: {
                BundledSound sound = bundled;
                String instance = sound != null ? sound.name() : null;
                // Locale.ROOT keeps the lowercase enum name independent of the device language;
                // BundledSound.Ping gives b2_ping.
                String name = instance != null ? instance.toLowerCase(Locale.ROOT) : "ping";
                return "b2_".concat(name);
            }
            case 3: {
                Uri uri = this.uri;
                String stringValue = uri != null ? uri.toString() : null;
                // A picked choice with no uri is keyed like an empty uri string.
                if (stringValue == null) {
                    stringValue = "";
                }

                // Masking turns the int hash into its unsigned value before conversion with radix
                // 16, so a hash of -1 becomes 4294967295 rather than a negative number.
                long hash = stringValue.hashCode() & 0xffffffffL;
                x1.c_2.A(16);
                String hex = AlertScheduler.toRadixString(hash, 16);
                return b0.p_2.u("x_", hex);
            }
            default:
                throw new e7.o_2(0);
        }
    }

    /**
     * Uri to play: the system default, none for silence, an android.resource uri for bundled
     * sounds, or the picked file's uri.
     */
    public final Uri resolveUri(Context context) {
        v6.i_2.e(context, "context");
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            return Settings.System.DEFAULT_NOTIFICATION_URI;
        } else if (ordinal == 1) {
            return null;
        } else if (ordinal == 2) {
            BundledSound sound = bundled;
            if (sound == null) {
                sound = BundledSound.Ping;
            }

            // Builds an android.resource uri from the package name and from the resource's type
            // and entry names, which are looked up by resId.
            Uri.Builder builder = new Uri.Builder()
                .scheme("android.resource")
                .authority(context.getPackageName());
            Resources resources = context.getResources();
            int resId = sound.resId;
            Uri result = builder.appendPath(resources.getResourceTypeName(resId))
                .appendPath(context.getResources().getResourceEntryName(resId))
                .build();
            v6.i_2.d(result, "build(...)");
            return result;
        } else if (ordinal == 3) {
            // Picked-file choices return the stored uri, which may be null.
            return uri;
        } else {
            throw new e7.o_2(0);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlertSoundChoice)) return false;
        AlertSoundChoice other1 = (AlertSoundChoice) other;
        if (kind != other1.kind) return false;
        if (bundled != other1.bundled) return false;
        if (!v6.i_2.a(uri, other1.uri)) return false;
        if (!v6.i_2.a(label, other1.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = kind.hashCode();
        result = result * 31 + (bundled == null ? 0 : bundled.hashCode());
        result = result * 31 + (uri == null ? 0 : uri.hashCode());
        // label is hashed without a null check, so it must be non-null.
        result = result * 31 + label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AlertSoundChoice(kind=" + kind + ", bundled=" + bundled + ", uri=" + uri + ", label=" + label + ")";
    }

    /**
     * Bits of mask clear fields: 2 clears bundledSound and 4 clears uri, and the matching argument
     * is ignored when its bit is set.
     */
    public AlertSoundChoice(SoundChoice soundChoice, BundledSound bundledSound, Uri uri, String label, int mask) {
        bundledSound = (mask & 2) != 0 ? null : bundledSound;
        uri = (mask & 4) != 0 ? null : uri;
        kind = soundChoice;
        bundled = bundledSound;
        this.uri = uri;
        this.label = label;
    }

}
