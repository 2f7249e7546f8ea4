/*
 * Derives a stream cipher from a secret key and exposes it for keystream output and for processing
 * data. Mode 1 keys a ContactCard with the SHA-256 of the key and a fixed 8-byte value. Every
 * other mode keys a NonceCipher with slices of the SHA-512 of the key.
 */
package crypto;

import app.autofill2.CredentialHelper;

import app.text.VaultUtilsKt;

import app.vault.util.VaultUtils;

import ciphers.ContactCard;
import ciphers.NonceCipher;

import collectionutils.ByteArrays;

import java.security.NoSuchAlgorithmException;

import runtime.Intrinsics;

public final class KeyedCipher extends CredentialHelper {
   public final int mode;
   public final ContactCard cipher;

   /**
    * The key is hashed before use, so its length is free. A null key throws from the parameter
    * check.
    */
   public KeyedCipher(int mode, byte[] key) throws NoSuchAlgorithmException {
      super();
      this.mode = mode;
      Intrinsics.checkNotNullParameter(key, "key");
      switch (mode) {
         case 1:
            ContactCard card = new ContactCard();
            card.init(VaultUtils.sha256(key), new byte[]{(byte)232, (byte)48, (byte)9, (byte)75, (byte)151, (byte)32, (byte)93, (byte)42});
            this.cipher = card;
            break;
         default:
            ContactCard nonceCipher = new NonceCipher();
            byte[] output = VaultUtils.sha512(key);
            // The digest supplies a 32-byte key followed by a 12-byte nonce.
            byte[] cipherKey = ByteArrays.sliceArray(output, VaultUtilsKt.until(0, 32));
            // SHA-512 yields 64 bytes, so bytes 44 to 63 go into neither the key nor the nonce.
            byte[] nonce = ByteArrays.sliceArray(output, VaultUtilsKt.until(32, 44));
            nonceCipher.init(cipherKey, nonce);
            this.cipher = nonceCipher;
      }

   }

   @Override
   public byte[] getBlockBytes(int count) {
      switch (this.mode) {
         case 0:
            // The cast holds because mode 0 takes the default constructor branch, which always
            // stores a NonceCipher.
            return ((NonceCipher)this.cipher).nextBytes(count);
         default:
            return this.cipher.nextBytes(count);
      }
   }

   @Override
   public byte[] transformKey(byte[] nonce) {
      switch (this.mode) {
         case 0:
            return ((NonceCipher)this.cipher).process(nonce);
         default:
            return this.cipher.process(nonce);
      }
   }
}
