package app.vault.util;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.vault.PasswordStrength;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * The merged holder the code names app.vault.util.VaultUtils. As a base it is the update check's result type
 * (LongSet.fetchUpdate). Its statics: digests and key wiping, the passphrase strength rule, int packing, and
 * the scroll and progress pieces of the screens, which hand on to Compose foundation and material3.
 */
public abstract class VaultUtils {

    public static byte[] sha256(byte[] data) {
        return digest("SHA-256", data);
    }

    public static byte[] sha512(byte[] data) {
        return digest("SHA-512", data);
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Overwrites key material with zeros. */
    public static void zeroFill(byte[] data) {
        Arrays.fill(data, (byte) 0);
    }

    /**
     * Strength of a new passphrase: TooShort under 10 characters (the forms' "Too short (min 10)"), else by its
     * estimated bits (length times log2 of the character classes it uses: lower and upper case 26 each, digits
     * 10, other characters 33) on the generator's scale: Weak under 60, Fair under 80, Strong from 80.
     */
    public static PasswordStrength checkPassphraseStrength(String passphrase) {
        int length = passphrase.codePointCount(0, passphrase.length());
        if (length < 10) {
            return PasswordStrength.TooShort;
        }
        boolean lower = false, upper = false, digit = false, other = false;
        for (int i = 0; i < passphrase.length(); ) {
            int c = passphrase.codePointAt(i);
            i += Character.charCount(c);
            if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else {
                other = true;
            }
        }
        int pool = (lower ? 26 : 0) + (upper ? 26 : 0) + (digit ? 10 : 0) + (other ? 33 : 0);
        double bits = length * (Math.log(pool) / Math.log(2));
        if (bits < 60.0) {
            return PasswordStrength.Weak;
        }
        return bits < 80.0 ? PasswordStrength.Fair : PasswordStrength.Strong;
    }

    /** Two ints in one long (first in the high half), as IntSize and IntOffset pack them. */
    public static long packInts(int first, int second) {
        return (((long) first) << 32) | (((long) second) & 0xFFFFFFFFL);
    }

    /** rememberScrollState() under the screens' names. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static ScrollState rememberCredentialState(Composer composer) {
        return rememberScrollState(composer);
    }

    public static ScrollState rememberState(Composer composer) {
        return rememberScrollState(composer);
    }

    /** Modifier.verticalScroll(state) (mask: the other arguments take their defaults). */
    public static app.modifiers.Modifier verticalScroll(Modifier modifier, ScrollState state, int mask) {
        return g1.o_2.of(ScrollKt.verticalScroll(g1.o_2.real(modifier), state, true, null, false));
    }

    public static app.modifiers.Modifier scrollable(Modifier modifier, ScrollState state, int mask) {
        return verticalScroll(modifier, state, mask);
    }

    public static app.modifiers.Modifier applyState(Modifier modifier, ScrollState state, int mask) {
        return verticalScroll(modifier, state, mask);
    }

    /** LinearProgressIndicator without a progress value (indeterminate) in the given colours. */
    public static void ColoredSurface(Modifier modifier, long color, long trackColor, Composer composer, int changed, int defaults) {
        a.a_2.g(modifier, color, trackColor, composer, changed, defaults);
    }

    /** LinearProgressIndicator at progress (0..1) in the theme's colours. */
    public static void ProgressIndicator(Float progress, Modifier modifier, Composer composer, int changed) {
        r0.Calls.call(androidx.compose.material3.ProgressIndicatorKt.class, "LinearProgressIndicator-eaDK9VM",
                progress.floatValue(), g1.o_2.real(modifier), 0L, 0L, composer, changed, 12);
    }
}
