package app.vault;

/** Why reading the Secret Key failed. */
public enum SecretKeyIssue {
    /**
     * Declaration order fixes the ordinals, so reordering the constants changes them.
     */
    Other,
    SecretKeyRequired,
    MalformedSecretKey
}
