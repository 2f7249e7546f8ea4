/*
 * Wraps a string value as an UploadEntry.
 */
package credential;

import app.vault.PasskeyEntry;

public final class Token implements UploadEntry {
   public final String value;

   public Token(String value, PasskeyEntry entry) {
      super();
      this.value = value;
   }
}
