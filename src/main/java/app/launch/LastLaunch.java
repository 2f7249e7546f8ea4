/*
 * Immutable record of one launch, holding the mode, a wall-clock time in milliseconds and a
 * package name, matching the mode, at_ms and chrome_package values that BrowserLauncher stores.
 */
package app.launch;

import kotlin.jvm.internal.Intrinsics;

import app.alerts.StringFormat;

public final class LastLaunch {
    public final LaunchMode mode;

    public final long atMs;

    /**
     * Nullable, and equals, hashCode and toString all handle a null package.
     */
    public final String chromePackage;

    public LastLaunch(LaunchMode launchMode, long j, String str) {
        this.mode = launchMode;
        this.atMs = j;
        this.chromePackage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastLaunch)) {
            return false;
        }
        LastLaunch lastLaunch = (LastLaunch) obj;
        return this.mode == lastLaunch.mode && this.atMs == lastLaunch.atMs && Intrinsics.areEqual(this.chromePackage, lastLaunch.chromePackage);
    }

    @Override
    public final int hashCode() {
        // Mode and timestamp are folded together through StringFormat.mixLong, and a null package
        // adds 0.
        int a4 = StringFormat.mixLong(this.mode.hashCode() * 31, 31, this.atMs);
        String str = this.chromePackage;
        return a4 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "PriviTraLastLaunch(mode=" + this.mode + ", atMs=" + this.atMs + ", chromePackage=" + this.chromePackage + ")";
    }
}
