/*
 * Failure categories carried by Dkf1Exception; decryptStream throws NOT_DKF1, LENGTH, SEGMENT and
 * HASH.
 */
package app.recovery;

public enum ErrorKind {
    UNKNOWN_ENC,
    RECORD,
    NOT_DKF1,
    LENGTH,
    SEGMENT,
    HASH
}
