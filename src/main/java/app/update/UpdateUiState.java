/*
 * Holds an immutable snapshot of the update screen. It groups the check settings, the checking,
 * installing and confirmation flags, download progress, the permission and notification flags, and
 * the offer, status text and permission-prompt values. A change is made by building a new instance
 * through copy, whose bit mask selects which fields keep their current value. The installed
 * version code 136 is a constant rather than a field: it enters hashCode and toString but never
 * equals, so it can never make two states differ.
 */
package app.update;

import app.alerts.StringFormat;
import app.contacts.HashHelper;

import intrinsics.Intrinsics;

public final class UpdateUiState {

    public final String installedVersionName;

    public final boolean checkOnOpen;
    /**
     * interval and lastCheckAtMs have the same types as the inputs of AlarmScheduler.scheduleNext,
     * where a null period turns the periodic check off and a value of 0 or less counts as never
     * checked.
     */
    public final UpdateCheckInterval interval;
    public final long lastCheckAtMs;
    public final String lastError;

    /**
     * Holds an UpdateManifest or null. equals compares it null-safely through
     * UpdateManifest.equals, so two states holding equal but distinct manifests are equal.
     */
    public final UpdateManifest available;
    public final boolean checking;
    public final boolean installing;
    public final boolean awaitingConfirm;
    /**
     * Nullable; equals compares it null-safely, and a null value adds 0 to the hash.
     */
    public final Float downloadProgress;

    public final boolean canInstallPackages;
    public final boolean notificationsEnabled;

    public final boolean showOffer;
    public final String statusText;
    public final boolean askInstallPermission;

    public UpdateUiState(
            String installedVersionName,
            boolean checkOnOpen,
            UpdateCheckInterval interval,
            long lastCheckAtMs,

            String lastError,
            UpdateManifest available,
            boolean checking,
            boolean installing,

            boolean awaitingConfirm,
            Float downloadProgress,
            boolean canInstallPackages,
            boolean notificationsEnabled,

            boolean showOffer,
            String statusText,
            boolean askInstallPermission
    ) {
        // Only interval and statusText are null-checked; lastError, available and downloadProgress
        // may be null.
        Intrinsics.checkNotNullParameter(interval, "interval");
        Intrinsics.checkNotNullParameter(statusText, "statusText");

        this.installedVersionName = installedVersionName;
        this.checkOnOpen = checkOnOpen;
        this.interval = interval;

        this.lastCheckAtMs = lastCheckAtMs;
        this.lastError = lastError;
        this.available = available;
        this.checking = checking;

        this.installing = installing;
        this.awaitingConfirm = awaitingConfirm;
        this.downloadProgress = downloadProgress;
        this.canInstallPackages = canInstallPackages;
        this.notificationsEnabled = notificationsEnabled;
        this.showOffer = showOffer;
        this.statusText = statusText;
        this.askInstallPermission = askInstallPermission;
    }

    // Each set bit in mask keeps the state's current value for that field;
    // bits 0 and 1 stand for the installed version, which is always kept.
    public static UpdateUiState copy(
            UpdateUiState state,
            boolean checkOnOpen,
            UpdateCheckInterval interval,
            long lastCheckAtMs,
            String lastError,
            UpdateManifest available,
            boolean checking,
            boolean installing,
            boolean awaitingConfirm,
            Float downloadProgress,
            boolean canInstallPackages,
            boolean notificationsEnabled,
            boolean showOffer,
            String statusText,
            boolean askInstallPermission,
            int mask
    ) {
        // Example: mask 0xFFFC sets bits 2 through 15 and returns a state equal to the original.
        // Clearing 0x80 from it, giving 0xFF7C, takes only checking from the arguments. With mask
        // 0, every field except installedVersionName comes from the arguments.
        return new UpdateUiState(
                state.installedVersionName,
                (mask & 0x4) != 0 ? state.checkOnOpen : checkOnOpen,
                (mask & 0x8) != 0 ? state.interval : interval,
                (mask & 0x10) != 0 ? state.lastCheckAtMs : lastCheckAtMs,
                (mask & 0x20) != 0 ? state.lastError : lastError,
                (mask & 0x40) != 0 ? state.available : available,
                (mask & 0x80) != 0 ? state.checking : checking,
                (mask & 0x100) != 0 ? state.installing : installing,
                (mask & 0x200) != 0 ? state.awaitingConfirm : awaitingConfirm,
                (mask & 0x400) != 0 ? state.downloadProgress : downloadProgress,
                (mask & 0x800) != 0 ? state.canInstallPackages : canInstallPackages,
                (mask & 0x1000) != 0 ? state.notificationsEnabled : notificationsEnabled,
                (mask & 0x2000) != 0 ? state.showOffer : showOffer,
                (mask & 0x4000) != 0 ? state.statusText : statusText,
                (mask & 0x8000) != 0 ? state.askInstallPermission : askInstallPermission);
    }

    public final boolean getShowOffer() {
        return showOffer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUiState)) {
            return false;
        }
        UpdateUiState other = (UpdateUiState) obj;
        if (!this.installedVersionName.equals(other.installedVersionName)) {
            return false;
        }
        if (this.checkOnOpen != other.checkOnOpen) {
            return false;
        }
        // interval is compared by reference, not with equals.
        if (this.interval != other.interval) {
            return false;
        }


        if (this.lastCheckAtMs != other.lastCheckAtMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastError, other.lastError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.available, other.available)) {
            return false;
        }
        if (this.checking != other.checking) {
            return false;
        }

        if (this.installing != other.installing) {
            return false;
        }
        if (this.awaitingConfirm != other.awaitingConfirm) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadProgress, other.downloadProgress)) {
            return false;
        }
        if (this.canInstallPackages != other.canInstallPackages) {
            return false;
        }


        if (this.notificationsEnabled != other.notificationsEnabled) {
            return false;
        }
        if (this.showOffer != other.showOffer) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusText, other.statusText)) {
            return false;
        }
        if (this.askInstallPermission != other.askInstallPermission) {
            return false;
        }
        return true;

    } // end fun: equals


    @Override
    public final int hashCode() {
        // 136 is the installed version code.
        int a = StringFormat.hashBoolean(
                HashHelper.hashInt(136, this.installedVersionName.hashCode() * 31, 31),
                31,
                this.checkOnOpen);

        // Fields are mixed in with multiplier 31, in the order equals checks them. Null lastError,
        // available and downloadProgress add 0. The constant 136 is folded in once, so it shifts
        // every hash by the same amount and never tells two states apart.
        int b = StringFormat.hashLong((this.interval.hashCode() + a) * 31, 31, this.lastCheckAtMs);

        String lastError = this.lastError;
        int hashCode = (b + (lastError == null ? 0 : lastError.hashCode())) * 31;

        UpdateManifest updateManifest = this.available;
        int c = StringFormat.hashBoolean(
                StringFormat.hashBoolean(
                        StringFormat.hashBoolean(
                                (hashCode + (updateManifest == null ? 0 : updateManifest.hashCode())) * 31,
                                31,
                                this.checking),
                        31,
                        this.installing),
                31,
                this.awaitingConfirm);

        Float f = this.downloadProgress;
        int result = StringFormat.hashString(
                StringFormat.hashBoolean(
                        StringFormat.hashBoolean(
                                StringFormat.hashBoolean((c + (f != null ? f.hashCode() : 0)) * 31, 31, this.canInstallPackages),
                                31,
                                this.notificationsEnabled),
                        31,
                        this.showOffer),
                31,
                this.statusText);
        // askInstallPermission is added last with no further multiply, which ends the chain.
        return Boolean.hashCode(this.askInstallPermission) + result;
    } // end fun: hashCode


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateUiState(installedVersionName=");
        sb.append(this.installedVersionName);
        sb.append(", installedVersionCode=");
        // The version code is printed as the constant 136, not read from a field.
        sb.append(136);
        sb.append(", checkOnOpen=");

        sb.append(this.checkOnOpen);
        sb.append(", interval=");
        sb.append(this.interval);
        sb.append(", lastCheckAtMs=");
        sb.append(this.lastCheckAtMs);
        sb.append(", lastError=");
        sb.append(this.lastError);

        sb.append(", available=");
        sb.append(this.available);
        sb.append(", checking=");
        sb.append(this.checking);
        sb.append(", installing=");
        sb.append(this.installing);
        sb.append(", awaitingConfirm=");
        sb.append(this.awaitingConfirm);
        sb.append(", downloadProgress=");
        sb.append(this.downloadProgress);
        sb.append(", canInstallPackages=");
        sb.append(this.canInstallPackages);
        sb.append(", notificationsEnabled=");
        sb.append(this.notificationsEnabled);
        sb.append(", showOffer=");
        sb.append(this.showOffer);
        sb.append(", statusText=");
        sb.append(this.statusText);
        sb.append(", askInstallPermission=");
        sb.append(this.askInstallPermission);
        sb.append(")");
        return sb.toString();
    }

}
