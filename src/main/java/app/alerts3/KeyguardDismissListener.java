package app.alerts3;

import android.app.KeyguardManager;

// Runs the launch action once the keyguard has been dismissed.
public final class KeyguardDismissListener extends KeyguardManager.KeyguardDismissCallback {
    public final AlertLaunchAction owner;

    /**
     * Only success is handled; on error or cancel the launch never runs.
     */
    @Override
    public void onDismissSucceeded() {
        owner.a();
    }

    public KeyguardDismissListener(AlertLaunchAction owner) {
        super();
        this.owner = owner;
    }
}
