/*
 * Holds five packed colours for showing a password in large type: one for the background, one each
 * for letters, digits and symbols, and one for character positions. It gives them value semantics.
 * equals, hashCode and toString all cover the five colours in the same order: ground, letter,
 * digit, symbol, position.
 */
package app.ui2;

import app.alerts.StringFormat;
import app.graphics.ColorOps;
import state.BuilderUtils;

/** Colours for showing a password in large type. */
public final class LargeTypeInks {
    /**
     * Each colour is a packed long, compared only through ColorOps.equalsColor and printed only
     * through ColorOps.format.
     */
    public final long ground;
    public final long letter;
    public final long digit;
    public final long symbol;

    /** Colour of each character's position in the password. */
    public final long position;

    public LargeTypeInks(long ground, long letter, long digit, long symbol, long position) {
        this.ground = ground;
        this.letter = letter;
        this.digit = digit;
        this.symbol = symbol;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LargeTypeInks)) {
            return false;
        }
        LargeTypeInks inks = (LargeTypeInks) other;
        if (!ColorOps.equalsColor(ground, inks.ground)) {
            return false;
        }
        if (!ColorOps.equalsColor(letter, inks.letter)) {
            return false;
        }
        if (!ColorOps.equalsColor(digit, inks.digit)) {
            return false;
        }
        if (!ColorOps.equalsColor(symbol, inks.symbol)) {
            return false;
        }
        if (!ColorOps.equalsColor(position, inks.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = ColorOps.stable;
        // The hash starts from ground's hash times 31. letter, digit and symbol are folded in, in
        // that order, through StringFormat.hashLong with multiplier 31, and position's hash is
        // added last without a further multiply.
        int result = StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(
                Long.hashCode(ground) * 31, 31, letter), 31, digit), 31, symbol);
        return Long.hashCode(position) + result;
    }

    @Override
    public final String toString() {
        String groundText = ColorOps.format(ground);
        String letterText = ColorOps.format(letter);
        String digitText = ColorOps.format(digit);
        String symbolText = ColorOps.format(symbol);
        String positionText = ColorOps.format(position);
        // Produces LargeTypeInks(ground=…, letter=…, digit=…, symbol=…, position=…), with each
        // colour already formatted by ColorOps.format.
        StringBuilder builder = StringFormat.builderOf("LargeTypeInks(ground=", groundText, ", letter=",
                letterText, ", digit=");
        BuilderUtils.appendAll(builder, digitText, ", symbol=", symbolText, ", position=");
        return BuilderUtils.finish(builder, positionText, ")");
    }
}
