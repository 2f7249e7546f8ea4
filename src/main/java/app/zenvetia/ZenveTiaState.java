/*
 * Immutable value holding nine final fields: a title and body, a minutes string, a list of alerts,
 * two boolean flags, the chosen sound, and optional notice and error strings. Because every field
 * is final, any change means building a new instance, usually through copy, whose bit mask picks
 * which fields carry over from an existing one. `equals`, `hashCode` and `toString` all visit the
 * fields in declaration order, so equal instances also hash alike.
 */
package app.zenvetia;

import app.alerts.StringFormat;
import app.alerts3.AlertSoundChoice;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import state.y0_2;

public final class ZenveTiaState {
    public final String title;
    public final String body;
    public final String customMinutes;
    public final List alerts;
    public final boolean canExact;
    public final boolean canFullScreen;
    public final AlertSoundChoice sound;
    public final String notice;
    public final String error;

    /**
     * Only alerts and sound are null-checked here, so title, body, customMinutes, notice and error
     * may be null. However, hashCode dereferences title, and copy rejects a null title or body.
     */
    public ZenveTiaState(String title, String body, String customMinutes, List alerts, boolean canExact, boolean canFullScreen, AlertSoundChoice sound, String notice, String error) {
        Intrinsics.checkNotNullParameter(alerts, "alerts");
        Intrinsics.checkNotNullParameter(sound, "sound");
        this.title = title;
        this.body = body;
        this.customMinutes = customMinutes;
        this.alerts = alerts;
        this.canExact = canExact;
        this.canFullScreen = canFullScreen;
        this.sound = sound;
        this.notice = notice;
        this.error = error;
    }

    // Each set bit in mask keeps the value from state instead of the given argument.
    public static ZenveTiaState copy(ZenveTiaState state, String title, String body, String customMinutes, List alerts, boolean canExact, boolean canFullScreen, AlertSoundChoice sound, String notice, String error, int mask) {
        String newTitle;
        String newBody;
        String newCustomMinutes;
        List newAlerts;
        boolean newCanExact;
        boolean newCanFullScreen;
        AlertSoundChoice newSound;
        String newNotice;
        String newError;
        // Bit map: 1 title, 2 body, 4 customMinutes, 8 alerts, 16 canExact, 32 canFullScreen, 64
        // sound, 128 notice, 256 error. For example mask = 3 keeps title and body from state and
        // takes the other seven from the arguments, while mask = 511 yields a copy equal to state.
        if ((mask & 1) != 0) {
            newTitle = state.title;
        } else {
            newTitle = title;
        }
        if ((mask & 2) != 0) {
            newBody = state.body;
        } else {
            newBody = body;
        }
        if ((mask & 4) != 0) {
            newCustomMinutes = state.customMinutes;
        } else {
            newCustomMinutes = customMinutes;
        }
        if ((mask & 8) != 0) {
            newAlerts = state.alerts;
        } else {
            newAlerts = alerts;
        }
        if ((mask & 16) != 0) {
            newCanExact = state.canExact;
        } else {
            newCanExact = canExact;
        }
        if ((mask & 32) != 0) {
            newCanFullScreen = state.canFullScreen;
        } else {
            newCanFullScreen = canFullScreen;
        }
        if ((mask & 64) != 0) {
            newSound = state.sound;
        } else {
            newSound = sound;
        }
        if ((mask & 128) != 0) {
            newNotice = state.notice;
        } else {
            newNotice = notice;
        }
        if ((mask & 256) != 0) {
            newError = state.error;
        } else {
            newError = error;
        }

        // With mask 0 no branch reads state, so this call is what makes a null state fail with
        // NullPointerException. The checks that follow run on the chosen values, so a null title
        // or body is rejected here even though the constructor accepts it.
        state.getClass();
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newBody, "body");
        Intrinsics.checkNotNullParameter(newAlerts, "alerts");
        Intrinsics.checkNotNullParameter(newSound, "sound");
        return new ZenveTiaState(newTitle, newBody, newCustomMinutes, newAlerts, newCanExact, newCanFullScreen, newSound, newNotice, newError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZenveTiaState)) {
            return false;
        }
        ZenveTiaState other = (ZenveTiaState) obj;
        // `Intrinsics.areEqual` treats two nulls as equal, so the nullable fields compare without
        // throwing; the alerts comparison relies on the list's own equals.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customMinutes, other.customMinutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alerts, other.alerts)) {
            return false;
        }
        if (this.canExact != other.canExact) {
            return false;
        }
        if (this.canFullScreen != other.canFullScreen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sound, other.sound)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, other.notice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title is hashed directly with hashCode(), so it must be non-null at this point. sound is
        // non-null by the constructor check, and notice and error contribute 0 when null.
        int hash1 = StringFormat.hashCombine(StringFormat.hashCombine(this.title.hashCode() * 31, 31, this.body), 31, this.customMinutes);
        int hash2 = StringFormat.hashCombineBoolean(StringFormat.hashCombineBoolean(StringFormat.hashCombineList(this.alerts, hash1, 31), 31, this.canExact), 31, this.canFullScreen);
        int hash3 = (this.sound.hashCode() + hash2) * 31;
        String noticeValue = this.notice;
        int hash4 = (hash3 + (noticeValue == null ? 0 : noticeValue.hashCode())) * 31;
        String errorValue = this.error;
        return hash4 + (errorValue != null ? errorValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order after the class name, matching the order used by
        // equals and hashCode.
        return y0_2.d(StringFormat.startBuilder("ZenveTiaState(title=", this.title, ", body=", this.body, ", customMinutes=").append(this.customMinutes).append(", alerts=")
                .append(this.alerts).append(", canExact=").append(this.canExact).append(", canFullScreen=").append(this.canFullScreen).append(", sound=")
                .append(this.sound).append(", notice=").append(this.notice).append(", error="), this.error, ")");
    }
}
