// android-browser-helper's splash transfer callback: on success asks the provider for the V1 splash
// screen, then runs the launch. The session is the
// project's holder, customtabs.ContactsClient.
package splash;

import android.os.Bundle;
import customtabs.ContactsClient;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import androidx.browser.trusted.splashscreens.SplashScreenParamKey;
import androidx.browser.trusted.splashscreens.SplashScreenVersion;

public class SplashImageCallback {
    private final TrustedWebActivityIntentBuilder builder;
    private final Runnable launch;

    public SplashImageCallback(SplashImageStrategy strategy, TrustedWebActivityIntentBuilder builder, Runnable launch, ContactsClient session) {
        this.builder = builder;
        this.launch = launch;
    }

    public void onFinished(boolean success) {
        if (success) {
            Bundle params = new Bundle();
            params.putString(SplashScreenParamKey.KEY_VERSION, SplashScreenVersion.V1);
            builder.setSplashScreenParams(params);
        }
        launch.run();
    }
}
