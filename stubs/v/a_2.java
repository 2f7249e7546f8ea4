package v;

import android.content.pm.PackageManager;
import app.signing.CallerIdentity;
import app.signing.CertificateSource;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * androidx.browser.trusted PackageIdentityUtils.Api28Implementation (R8 name; package-private there, so one real
 * instance and its getFingerprintsForPackage are reached once by reflection): the SHA-256 signing-certificate hashes
 * of an installed package (API 28+ signing info).
 */
public final class a_2 implements CertificateSource {
    private static Object real;
    private static Method fingerprints;

    public ArrayList getSigningCertificates(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        try {
            if (fingerprints == null) {
                Class<?> c = Class.forName("androidx.browser.trusted.PackageIdentityUtils$Api28Implementation");
                java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
                k.setAccessible(true);
                real = k.newInstance();
                Method m = c.getMethod("getFingerprintsForPackage", String.class, PackageManager.class);
                m.setAccessible(true);
                fingerprints = m;
            }
            List list = (List) fingerprints.invoke(real, packageName, packageManager);
            return list == null ? null : new ArrayList(list);
        } catch (InvocationTargetException e) {
            // A missing package still ends as NameNotFoundException, as from a direct call; other
            // causes come out unchecked, and failures of the reflection itself as
            // IllegalStateException, which calling the library class directly cannot produce.
            if (e.getCause() instanceof PackageManager.NameNotFoundException) throw (PackageManager.NameNotFoundException) e.getCause();
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isAllowedCaller(String packageName, PackageManager packageManager, CallerIdentity callerIdentity) throws PackageManager.NameNotFoundException, java.io.IOException {
        callerIdentity.validate();
        if (!packageName.equals(callerIdentity.packageName)) return false;
        ArrayList certificates = getSigningCertificates(packageManager, packageName);
        return certificates != null && callerIdentity.equals(CallerIdentity.of(packageName, certificates));
    }
}
