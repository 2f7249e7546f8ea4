/*
 * Pairs a photo's bytes with a non-null hash; bytes may be null, and the array is kept as passed,
 * not copied.
 */
package app.contacts2;

import app.autofill2.CredentialHelper;
import v6.Intrinsics;

public final class PhotoRecord extends CredentialHelper {
   public final String hash;
   public final byte[] bytes;

   public PhotoRecord(String hash, byte[] bytes) {
      Intrinsics.checkNotNullParameter(hash, "hash");
      this.bytes = bytes;
      this.hash = hash;
   }
}
