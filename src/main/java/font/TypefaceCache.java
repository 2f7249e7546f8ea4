/*
 * Holds the single Credentials store that every TypefaceResolver uses as its request cache.
 */
package font;

import app.credential.CredentialProvider;

public abstract class TypefaceCache {
   public static final Credentials sharedCache = new Credentials(2);

   static {
      new CredentialProvider();
   }
}
