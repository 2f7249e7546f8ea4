/*
 * Immutable settings for password generation: a length and switches for upper-case, lower-case,
 * digit and symbol characters. Nothing here checks the length's range or requires any switch to be
 * on, so a length of 0 or all switches off pass through unchanged. copy uses a keep mask with bits
 * 1, 2, 4, 8 and 0x10 for length, upper, lower, digits and symbols.
 */
package app.vault;

import app.alerts.StringFormat;

/**
 * Character classes to draw from and the length of a generated password.
 */
public final class PasswordOptions {
    public final int length;
    public final boolean upper, lower, digits, symbols;

    public PasswordOptions(
            final int length,
            final boolean upper,
            final boolean lower,
            final boolean digits,
            final boolean symbols
    ) {
        this.length = length;
        this.upper = upper;
        this.lower = lower;
        this.digits = digits;
        this.symbols = symbols;
    }

    /**
     * The default options: length 20 with every class on. The argument is not used.
     */
    public PasswordOptions(final int length) {

        this(20, true, true, true, true);
    }

    /**
     * A copy of {@code options}; where a field's bit is set in {@code keep} its current value stays.
     */
    public static PasswordOptions copy(final PasswordOptions options, final int length,
                                       final boolean upper, final boolean lower, final boolean digits,
                                       final boolean symbols, final int keep) {
        // Example: keep 0x1E with length 32 gives a copy that differs only in its length, now 32;
        // keep 0 takes every value from the arguments.
        final int newLength = (keep & 1) != 0 ? options.length : length;
        final boolean newUpper = (keep & 2) != 0 ? options.upper : upper;
        final boolean newLower = (keep & 4) != 0 ? options.lower : lower;
        final boolean newDigits = (keep & 8) != 0 ? options.digits : digits;
        final boolean newSymbols = (keep & 0x10) != 0 ? options.symbols : symbols;
        return new PasswordOptions(newLength, newUpper, newLower, newDigits, newSymbols);
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other
                || other instanceof PasswordOptions otherOptions
                && this.length == otherOptions.length
                && this.upper == otherOptions.upper
                && this.lower == otherOptions.lower
                && this.digits == otherOptions.digits
                && this.symbols == otherOptions.symbols;
    }

    @Override
    public final int hashCode() {
        // Running hash with multiplier 31, seeded with the length times 31; symbols is added last
        // without a further multiply.
        int hash = StringFormat.hashBoolean(StringFormat.hashBoolean(StringFormat.hashBoolean(
                Integer.hashCode(this.length) * 31, 31, this.upper), 31, this.lower), 31, this.digits);
        return Boolean.hashCode(this.symbols) + hash;
    }

    @Override
    public final String toString() {
        // The text is labelled Options, not PasswordOptions, for example Options(length=20,
        // upper=true, lower=true, digits=true, symbols=true) for the defaults.
        return "Options(length=" + this.length + ", upper=" + this.upper + ", lower=" + this.lower + ", digits=" + this.digits + ", symbols=" + symbols + ")";
    }
}
