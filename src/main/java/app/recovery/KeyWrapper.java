/*
 * Declares four operations over byte arrays: two boolean queries, and wrap and unwrap, which each
 * take and return bytes.
 */
package app.recovery;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface KeyWrapper {
    /**
     * canUnwrap declares only NoSuchAlgorithmException and isAvailable declares nothing, so both
     * need less handling than the transforms.
     */
    boolean canUnwrap(byte[] data) throws NoSuchAlgorithmException;

    boolean isAvailable();

    /**
     * Only unwrap declares UnrecoverableKeyException; both transforms declare key-store,
     * certificate and cipher exceptions, so callers face a wide checked set.
     */
    byte[] unwrap(byte[] data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    byte[] wrap(byte[] data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
