/*
 * Keeps the caller's array itself, not a copy, so later changes to that array show here.
 */
package app.recovery;

import app.autofill2.AppUtils;

import app.autofill2.AppUtils;

public final class WrappedKey extends AppUtils {
    public final byte[] bytes;

    public WrappedKey(byte[] bytes) {
        this.bytes = bytes;
    }
}
