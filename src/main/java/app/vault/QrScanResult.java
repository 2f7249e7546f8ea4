package app.vault;

/**
 * What VaultHelpers.decodeQrPayload makes of a scanned image: StoredCode (the otpauth text to store) or
 * RefusedCode (the message saying why not).
 */
public interface QrScanResult {
}
