/*
 * Names the checks; decryptStream waives or loosens each one it finds in its set.
 */
package app.recovery;

public enum Check {
    LENGTH,
    INDEX,
    LAST,
    BLOB_ID,
    HASH,
    ENC,
    CANONICAL_BASE64
}
