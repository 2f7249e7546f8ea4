// androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback; onProfileCompressed is the
// DIAGNOSTIC_PROFILE_IS_COMPRESSED diagnostic.
package profile;

import androidx.profileinstaller.ProfileInstaller;

public interface InstallCallback extends ProfileInstaller.DiagnosticsCallback {
    void onProfileCompressed();

    /**
     * Drops other codes; the library leaves this abstract.
     */
    @Override
    default void onDiagnosticReceived(int code, Object data) {
        if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) {
            onProfileCompressed();
        }
    }
}
