/*
 * Value type for a one-time-password account that holds the secret bytes, a period in seconds, a
 * digit count and an HMAC algorithm name, with equals, hashCode and toString over all four fields.
 */
package app.vault;

import app.contacts.HashHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class OtpAccount {
    public final byte[] secret;
    public final int periodSeconds;
    public final int digits;
    public final String hmacAlgorithm;

    public OtpAccount(byte[] secret, int periodSeconds, int digits, String hmacAlgorithm) {
        this.secret = secret;
        this.periodSeconds = periodSeconds;
        this.digits = digits;
        this.hmacAlgorithm = hmacAlgorithm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpAccount)) {
            return false;
        }
        OtpAccount otpAccount = (OtpAccount) obj;
        if (!Intrinsics.areEqual(this.secret, otpAccount.secret) || this.periodSeconds != otpAccount.periodSeconds || this.digits != otpAccount.digits || !Intrinsics.areEqual(this.hmacAlgorithm, otpAccount.hmacAlgorithm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The secret contributes through Arrays.hashCode, so its byte contents count.
        // periodSeconds and digits are folded in through HashHelper.combine, and the algorithm
        // name's hash is added, so hmacAlgorithm must be non-null.
        return this.hmacAlgorithm.hashCode() + HashHelper.combine(this.digits, HashHelper.combine(this.periodSeconds, Arrays.hashCode(this.secret) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Account(secret=" + Arrays.toString(this.secret) + ", periodSeconds=" + this.periodSeconds + ", digits=" + this.digits + ", hmacAlgorithm=" + this.hmacAlgorithm + ")";
    }
}
