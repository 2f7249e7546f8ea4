package app.ui;

import app.icons.DarkColors;
import app.icons.LightColors;

/**
 * The theme's colour values as AppTheme reads them. They are the colours kept in
 * app.icons.DarkColors (the light theme's values) and app.icons.LightColors (the dark theme's
 * values); each name here is the field whose value fills the same role: the colour-scheme slot
 * AppTheme passes it to, or the PriviTraColors slot.
 */
public final class CsvRecord {
    private CsvRecord() {
    }

    // Light palette (PriviTraColors slots in order).
    public static final long blue = DarkColors.colorContainer;       // textTertiary
    public static final long amber = DarkColors.colorInverse;        // hairlineStrong; also the light outline
    public static final long pink = DarkColors.colorPrimary;         // pineLeaf (never read; the brand green)
    public static final long purple = DarkColors.colorFocus;         // warning
    public static final long green = DarkColors.colorDisabled;       // warningContainer
    public static final long red = DarkColors.colorOnError;          // active
    public static final long orange = DarkColors.colorOutlineVariant; // hover
    public static final long brown = DarkColors.colorOnSurface;      // info

    // Dark palette.
    public static final long indigo = LightColors.colorContainer;
    public static final long orange2 = LightColors.colorInverse;     // also the dark outline
    public static final long gold = LightColors.colorPrimary;
    public static final long purple2 = LightColors.colorFocus;
    public static final long orange3 = LightColors.colorDisabled;
    public static final long red2 = LightColors.colorOnError;
    public static final long pink2 = LightColors.colorOutlineVariant;
    public static final long teal = LightColors.colorOnSurface;

    // Light colour scheme.
    public static final long blue2 = DarkColors.colorPrimary;           // primary
    public static final long indigoLight = DarkColors.colorOnPrimary;   // onPrimary, onError
    public static final long indigoMain = DarkColors.colorSecondary;    // primaryContainer
    public static final long offWhite = DarkColors.colorBackground;     // background
    public static final long borderLight = DarkColors.colorSurfaceHigh; // onBackground, onSurface
    public static final long indigoPastel = DarkColors.colorSurface;    // surface
    public static final long offWhiteAlt = DarkColors.colorSurfaceLow;  // onSurfaceVariant
    public static final long accentPurple = DarkColors.colorHover;      // error
    public static final long midRed = DarkColors.colorSelected;         // errorContainer
    public static final long effectsRed = DarkColors.colorContainerHigh; // outlineVariant
    public static final long pureBlack = DarkColors.colorOutline;       // surfaceContainer(Low)
    public static final long pureBlackAlt = DarkColors.colorSurfaceDim; // surfaceContainerHigh(est)

    // Dark colour scheme.
    public static final long orangeRed = LightColors.colorPrimary;      // primary (the light inversePrimary)
    public static final long yellowAlt = LightColors.colorOnPrimary;   // onPrimary
    public static final long inputRed = LightColors.colorSecondary;     // primaryContainer
    public static final long inputRedAlt = LightColors.colorBackground; // background
    public static final long softRed = LightColors.colorSurfaceHigh;    // onSurface (the light inverseOnSurface)
    public static final long whiteAlt = LightColors.colorSurface;       // surface
    public static final long lightGray = LightColors.colorSurfaceLow;   // onSurfaceVariant
    public static final long greenAlt = LightColors.colorSurfaceDim;    // surfaceContainerLow
    public static final long redAlt = LightColors.colorOutline;         // surfaceContainerHigh
    public static final long buttonPressed = LightColors.colorHover;    // error
    public static final long buttonPressedAlt = LightColors.colorSelected; // errorContainer
    public static final long deepRed = LightColors.colorContainerHigh;  // outlineVariant
}
