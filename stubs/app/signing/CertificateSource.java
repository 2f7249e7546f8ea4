package app.signing;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.ArrayList;

// androidx.browser.trusted PackageIdentityUtils.SignaturesCompat (package-private there): the signing-certificate
// hashes of an installed package, and whether a package matches a saved token. Only the two methods
// CredentialProvider overrides, and a (R8's name of getSigningCertificates, called by app.core.ContentWrapper).
public interface CertificateSource {
    default ArrayList a(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return getSigningCertificates(packageManager, packageName);
    }

    ArrayList getSigningCertificates(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;

    boolean isAllowedCaller(String packageName, PackageManager packageManager, CallerIdentity callerIdentity) throws PackageManager.NameNotFoundException, IOException;
}
