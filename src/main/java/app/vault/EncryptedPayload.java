/*
 * Immutable holder pairing a payload string with a LoginEntry kept in the field named device.
 */
package app.vault;

public final class EncryptedPayload {
    public final LoginEntry device;
    public final String payload;

    public EncryptedPayload(LoginEntry loginEntry, String payload) {
        v6.i_2.e(payload, "payload");
        this.payload = payload;
        this.device = loginEntry;
    }
}
