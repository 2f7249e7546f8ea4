package v;

import app.signing.CallerIdentity;
import java.io.IOException;
import java.util.List;

/** androidx.browser.trusted TokenContents (R8 name; its stand-in is app.signing.CallerIdentity): a = create(packageName, fingerprints). */
public final class c_2 {
    public static CallerIdentity a(String packageName, List fingerprints) throws IOException {
        return CallerIdentity.of(packageName, fingerprints);
    }
}
