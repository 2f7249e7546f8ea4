/*
 * Defines fixed colour sets and text style sets, built once during class initialization from
 * CsvRecord and t0.b_2 colour constants, plus ThemeContent, which picks a colour set per
 * composition. ThemeContent resolves darkTheme, selects darkColors or lightColors, passes the
 * selection through colorProvider.a and wraps the caller's content in a TextLambda for u0.d_2.a.
 * wrap forwards to ThemeContent unchanged.
 */
package app.ui;

import r0.l3_2;

public abstract class AppTheme {
    public static final PriviTraColors lightColors;
    public static final PriviTraColors darkColors;
    public static final r0.i0_2 primaryTextStyles;
    public static final r0.i0_2 secondaryTextStyles;
    public static final l3_2 defaultTypography = new l3_2(k0.e_2.a(4), k0.e_2.a(SpacingDefaults.MediumPadding), k0.e_2.a(8), k0.e_2.a(SpacingDefaults.SmallPadding), k0.e_2.a(SpacingDefaults.LargePadding));
    public static final u0.c2 colorProvider;

    static {
        // Colours are passed to PriviTraColors by position, so reordering these locals reorders
        // the slots of lightColors; darkColors below follows the same pattern with eight other
        // constants.
        long blue = CsvRecord.blue;
        long amber = CsvRecord.amber;
        long pink = CsvRecord.pink;
        long purple = CsvRecord.purple;
        long green = CsvRecord.green;
        long red = CsvRecord.red;
        long orange = CsvRecord.orange;
        long brown = CsvRecord.brown;
        lightColors = new PriviTraColors(blue, amber, pink, purple, green, red, orange, brown);
        long indigo = CsvRecord.indigo;
        long orange2 = CsvRecord.orange2;
        long gold = CsvRecord.gold;
        long purple2 = CsvRecord.purple2;
        long orange3 = CsvRecord.orange3;
        long red2 = CsvRecord.red2;
        long pink2 = CsvRecord.pink2;
        long teal = CsvRecord.teal;
        darkColors = new PriviTraColors(indigo, orange2, gold, purple2, orange3, red2, pink2, teal);
        colorProvider = new u0.c2(new IconFactory(1));
        long blue2 = CsvRecord.blue2;
        long indigoLight = CsvRecord.indigoLight;
        long indigoMain = CsvRecord.indigoMain;
        long offWhite = CsvRecord.offWhite;
        long borderLight = CsvRecord.borderLight;
        long indigoPastel = CsvRecord.indigoPastel;
        long offWhiteAlt = CsvRecord.offWhiteAlt;
        long pureBlack = CsvRecord.pureBlack;
        long pureBlackAlt = CsvRecord.pureBlackAlt;
        long effectsRed = CsvRecord.effectsRed;
        long accentPurple = CsvRecord.accentPurple;
        long midRed = CsvRecord.midRed;
        long orangeRed = CsvRecord.orangeRed;
        long softRed = CsvRecord.softRed;
        // Thirty colours by position plus the ints 805836800 and 8; locals such as blue2 and
        // indigoLight fill several slots, and amber is shared with lightColors.
        primaryTextStyles = r0.k0_2.e(blue2, indigoLight, indigoMain, blue2, orangeRed, blue2, indigoLight, indigoMain, blue2, blue2, indigoLight, offWhite, borderLight, indigoPastel, borderLight, offWhite, offWhiteAlt, borderLight, softRed, accentPurple, indigoLight, midRed, accentPurple, amber, effectsRed, pureBlack, pureBlackAlt, pureBlackAlt, pureBlack, indigoPastel, 805836800, 8);
        long yellowAlt = CsvRecord.yellowAlt;
        long inputRed = CsvRecord.inputRed;
        long inputRedAlt = CsvRecord.inputRedAlt;
        long whiteAlt = CsvRecord.whiteAlt;
        long lightGray = CsvRecord.lightGray;
        long redAlt = CsvRecord.redAlt;
        long greenAlt = CsvRecord.greenAlt;
        long deepRed = CsvRecord.deepRed;
        long buttonPressed = CsvRecord.buttonPressed;
        long buttonPressedAlt = CsvRecord.buttonPressedAlt;
        long whiteDefault = t0.b_2.e;
        long onRed = t0.b_2.a;
        long onRedAlt = t0.b_2.b;
        long onRedLight = t0.b_2.c;
        long onRedLighter = t0.b_2.d;
        // Uses the constructor directly with 36 positional colours; orange2 comes from the dark
        // set, and orangeRed and softRed are shared with primaryTextStyles, so changing those
        // constants changes both style sets.
        secondaryTextStyles = new r0.i0_2(
                orangeRed,
                yellowAlt,
                inputRed,
                orangeRed,
                orangeRed,
                orangeRed,
                yellowAlt,
                inputRed,
                orangeRed,
                orangeRed,
                yellowAlt,
                whiteDefault,
                onRed,
                inputRedAlt,
                softRed,
                whiteAlt,
                softRed,
                inputRedAlt,
                lightGray,
                orangeRed,
                greenAlt,
                softRed,
                buttonPressed,
                yellowAlt,
                buttonPressedAlt,
                buttonPressed,
                orange2,
                deepRed,
                onRedAlt,
                onRedLight,
                onRedLighter,
                redAlt,
                greenAlt,
                greenAlt,
                redAlt,
                whiteAlt
        );
    }

    public static final void ThemeContent(boolean darkTheme, c1.a_2 content, u0.o_2 composer, int $changed) {
        int flags = $changed;
        composer.U(321946555);
        // (flags | 2) & 19 always keeps bit 1, so it is 18 only when bit 4 of $changed is set and
        // bit 0 is clear: 16 gives 18, 17 gives 19, 0 gives 2; only at 18 can composer.z() let the
        // body be skipped.
        int skipBits = (flags | 2) & 19;

        if ((skipBits) == 18 && composer.z()) {
            composer.N();
        } else {
            composer.P();
            // With bit 0 of $changed clear, or composer.y() true, the argument is discarded and
            // darkTheme comes from x1.c_2.Y(composer); $changed 0 always takes this path.
            if (($changed & 1) == 0 || composer.y()) {
                darkTheme = x1.c_2.Y(composer);
            } else {
                composer.N();
            }
            composer.q();

            PriviTraColors colors = darkTheme ? darkColors : lightColors;

            u0.d_2.a(colorProvider.a(colors), c1.f_2.b(-1505105797, new TextLambda(1, content, darkTheme), composer), composer, 56);
        }

        // composer.t() may return null, in which case nothing is stored; otherwise scope.d gets a
        // WindowStyleContent with the resolved darkTheme, which is not necessarily the argument,
        // plus content and the original $changed.
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new WindowStyleContent(darkTheme, content, $changed);
        }
    }

    /** ThemeContent under the name MainActivityContent calls it. */
    public static final void wrap(boolean darkTheme, c1.a_2 content, u0.o_2 composer, int $changed) {
        ThemeContent(darkTheme, content, composer, $changed);
    }
}
