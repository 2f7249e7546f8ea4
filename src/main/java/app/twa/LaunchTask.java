/*
 * Runnable that carries one launch step, chosen by which constructor built it: mode 0 stores an
 * AnimationRunner as target, and mode 1 stores a SessionHandler. CustomTabsServiceConnection runs
 * these tasks after its session attempt. In mode 0, run reads owner.client, so it must run only
 * after a client has been stored; when a splash image is transferred, the launch itself is
 * deferred to SplashImageCallback.
 */
package app.twa;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.y_2;

import customtabs.ContactsClient;
import app.contacts.SessionHandler;
import app.launch.LaunchSession;

import cards.ContactCard;

import io.privitra.android.twa.PriviTraTwaActivity;

import splash.AnimationRunner;
import splash.SplashImageCallback;
import splash.SplashImageStrategy;
import splash.SplashImageTransfer;

import tasks.ReturnedInfo;

/**
 * Launches a TWA for a {@link LaunchSession}. Mode 0 needs an established session and may
 * transfer a splash image first; mode 1 hands the launch to a {@link SessionHandler}.
 */
public final class LaunchTask implements Runnable {
    public final int mode;
    public final LaunchSession owner;
    public final ContactCard callback;
    /**
     * Typed as Object because its class depends on mode; run casts it back, so target must match
     * the constructor used.
     */
    public final Object target;
    public final y_2 lifecycle;

    /**
     * Mode 1 constructor; its parameter order differs from the mode 0 constructor below.
     */
    public LaunchTask(LaunchSession owner, SessionHandler target, ContactCard callback, y_2 lifecycle) {
        mode = 1;
        this.owner = owner;
        this.target = target;
        this.callback = callback;
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                AnimationRunner runner = (AnimationRunner) target;
                ContactsClient client = owner.client;
                if (client == null) {
                    throw new IllegalStateException("mSession is null in launchWhenSessionEstablished");
                }
                // A null runner skips splash handling and launches straight away through
                // owner.launch.
                if (runner != null) {
                    // Prepared up front so that every branch below without a transfer can run it
                    // immediately.
                    ReturnedInfo launch = new ReturnedInfo(owner, callback, lifecycle, 1);
                    SplashImageStrategy strategy = (SplashImageStrategy) runner;
                    if (strategy.splashEnabled && strategy.splashImage != null) {
                        // Without a FileProvider authority the image cannot be handed over, so the
                        // launch goes ahead with no splash transfer.
                        if (TextUtils.isEmpty(strategy.fileProviderAuthority)) {
                            Log.w("SplashScreenStrategy",
                                    "FileProvider authority not specified, can't transfer splash image.");
                            launch.run();
                        } else {
                            // Hand the splash image over first; the launch runs from the callback.
                            SplashImageTransfer transfer = new SplashImageTransfer(strategy.activity,
                                    strategy.splashImage, strategy.fileProviderAuthority, client,
                                    strategy.providerPackage);
                            // Kept on the strategy so the running transfer stays reachable from it
                            // after this method returns.
                            strategy.transferTask = transfer;
                            transfer.callback = new SplashImageCallback(strategy, callback, launch, client);
                            Void[] params = new Void[0];
                            transfer.asyncTask.execute(params);
                        }
                    } else {
                        launch.run();
                    }
                } else {
                    owner.launch(callback, lifecycle);
                }
                return;
            }
            // Covers mode 1; it only forwards owner's activity and provider package to the
            // handler, with no session check.
            default: {
                SessionHandler dismissListener = (SessionHandler) target;
                PriviTraTwaActivity activity = owner.activity;
                String providerPackage = owner.providerPackage;
                dismissListener.handle(activity, callback, providerPackage, lifecycle);
                return;
            }
        }
    }

    public LaunchTask(LaunchSession owner, ContactCard callback, AnimationRunner target, y_2 lifecycle) {
        mode = 0;
        this.owner = owner;
        this.callback = callback;
        this.target = target;
        this.lifecycle = lifecycle;
    }
}
