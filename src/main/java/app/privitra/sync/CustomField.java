package app.privitra.sync;

import android.content.pm.PackageInstaller;

/** The update install session's API 31+ settings (UpdateInstaller.install). */
public final class CustomField {
    private CustomField() {
    }

    /**
     * From API 31 an app updating itself may do so without the user's confirmation where Android allows it; where it
     * doesn't, the session still asks (UpdateInstallReceiver keeps the prompt).
     */
    public static void configureForApi31(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
