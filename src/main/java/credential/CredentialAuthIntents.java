/*
 * Turns a credential request's calling-app information into an Authenticator, and builds the
 * PendingIntent that opens the authentication activity. A caller without an origin becomes an
 * AppIdentity keyed by package name and signers. A caller with an origin becomes a SiteIdentity
 * only when the origin string parses as an http or https URI with a usable host. Every other case
 * yields null.
 */
package credential;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.autofill2.AppCaller;
import app.autofill2.AppUtils;
import app.autofill2.UrlMatcher;

import app.text.StringUtils;

import collectionutils.ListUtils;
import collectionutils.SetUtils;

import kotlin.jvm.functions.Function1;

import io.privitra.android.credentials.CredentialAuthActivity;

import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import androidx.credentials.provider.CallingAppInfo;

import runtime.Intrinsics;

public final class CredentialAuthIntents {
   /**
    * Returns null for a null challenge, a blank package name, an origin lookup or URI parse that
    * throws, a non-web scheme, or a host that extractHostSafe rejects. The provider function is
    * called only when the platform reports an origin.
    */
   public static Authenticator resolveCaller(CallingAppInfo challenge, Function1 clientDataHashProvider) {
      AppCaller noSigners = null;
      if (challenge != null) {
         String packageName = challenge.getPackageName();
         if (StringUtils.isBlank(packageName)) {
            packageName = null;
         }

         if (packageName != null) {
            if (challenge.getOrigin() == null) {
               AppCaller signers = AppUtils.resolveSigners(packageName, challenge.getSigningInfo());
               // Signers whose lineage is empty are replaced by null, so an AppIdentity built here
               // never carries an empty signer set.
               AppCaller knownSigners = !((Collection) signers.lineage).isEmpty() ? signers : noSigners;
               return new AppIdentity(packageName, knownSigners);
            }

            String origin = null;
            // Exceptions from the provider are swallowed and treated like a missing origin.
            try {
               origin = (String) clientDataHashProvider.invoke(challenge);
            } catch (Exception ignored) {
            }

            URI uri = null;
            if (origin != null) {
               try {
                  uri = new URI(origin);
               } catch (Exception ignored) {
               }
            }

            // Only http and https origins yield a site host.
            String host = null;
            if (uri != null) {
               Iterable schemes = (Iterable) SetUtils.of(new String[]{"https", "http"});
               String scheme = uri.getScheme();
               String lowerScheme;
               if (scheme != null) {
                  // Locale.ROOT keeps the lowercase mapping independent of the device language.
                  // For example, "HTTPS" becomes "https" and is accepted.
                  lowerScheme = scheme.toLowerCase(Locale.ROOT);
                  Intrinsics.checkNotNullExpressionValue(lowerScheme, "toLowerCase(...)");
               } else {
                  lowerScheme = null;
               }

               if (ListUtils.contains(schemes, lowerScheme)) {
                  List patterns = UrlMatcher.schemes;
                  host = UrlMatcher.extractHostSafe(uri.getHost());
               }
            }

            if (host != null) {
               // Stores the raw origin string that was parsed alongside the host extracted from
               // it.
               return new SiteIdentity(packageName, host, origin == null ? "" : origin);
            }
         }
      }

      return null;
   }

   public static PendingIntent createAuthPendingIntent(Context context, int requestCode, String mode, String completionKey) {
      Context applicationContext = context.getApplicationContext();
      // The completion key becomes the intent's data URI, and Android compares data when matching
      // PendingIntents. Requests with different keys therefore do not overwrite each other's
      // intent.
      Intent intent = new Intent(applicationContext, CredentialAuthActivity.class)
            .setData(Uri.parse(completionKey))
            .putExtra("io.privitra.android.credentials.MODE", mode);
      Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");

      PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, requestCode, intent, 167772160);
      Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
      return pendingIntent;
   }
}
