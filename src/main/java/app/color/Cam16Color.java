package app.color;

import android.graphics.Color;

import colorconv.ColorConversions;

/**
 * CAM16 color. This color space has three main dimensions: lightness, colorfulness, and hue, making
 * it easier to create tones of a color by only changing lightness, and easier to determine if two
 * tones are of the same color.
 */
public final class Cam16Color {
    public final float jstar;
    public final float chroma;
    public final float astar;
    public final float hue;
    public final float lightness;
    public final float bstar;

    /**
     * The parameter order (hue, chroma, lightness) differs from the field order, and swapped float
     * arguments still compile.
     */
    public Cam16Color(float hue, float chroma, float lightness, float jstar, float astar,
            float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * CAM16 instances can be created from an sRGB color (represented by ARGB), under the default
     * viewing conditions.
     *
     * @param argb the color to convert, as ARGB.
     * @return CAM16 instance within the CAM16 color space that is the most similar to the provided ARGB
     *     color.
     */
    public static Cam16Color fromArgb(int argb) {
        // Always the default viewing conditions, so toArgb round-trips only when given the same
        // conditions.
        ImportSource viewingConditions = ImportSource.DEFAULT;

        // Linearize the sRGB components and transform them to XYZ
        float red = TypedArrayObtainer.linearized(Color.red(argb));
        float green = TypedArrayObtainer.linearized(Color.green(argb));
        float blue = TypedArrayObtainer.linearized(Color.blue(argb));
        float[][] toXyz = TypedArrayObtainer.SRGB_TO_XYZ;
        float[] xyz = {
            (red * toXyz[0][0]) + (green * toXyz[0][1]) + (blue * toXyz[0][2]),
            (red * toXyz[1][0]) + (green * toXyz[1][1]) + (blue * toXyz[1][2]),
            (red * toXyz[2][0]) + (green * toXyz[2][1]) + (blue * toXyz[2][2])
        };

        float[][] matrix = TypedArrayObtainer.XYZ_TO_CAM16RGB;

        // Transform XYZ to 'cone'/'rgb' responses
        float rT = (xyz[0] * matrix[0][0]) + (xyz[1] * matrix[0][1]) + (xyz[2] * matrix[0][2]);
        float gT = (xyz[0] * matrix[1][0]) + (xyz[1] * matrix[1][1]) + (xyz[2] * matrix[1][2]);
        float bT = (xyz[0] * matrix[2][0]) + (xyz[1] * matrix[2][1]) + (xyz[2] * matrix[2][2]);

        // Discount illuminant
        float rD = viewingConditions.rgbD[0] * rT;
        float gD = viewingConditions.rgbD[1] * gT;
        float bD = viewingConditions.rgbD[2] * bT;

        // Chromatic adaptation
        float rAF = (float) Math.pow(viewingConditions.fl * Math.abs(rD) / 100.0, 0.42);
        float gAF = (float) Math.pow(viewingConditions.fl * Math.abs(gD) / 100.0, 0.42);
        float bAF = (float) Math.pow(viewingConditions.fl * Math.abs(bD) / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);
        // redness-greenness
        float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        // yellowness-blueness
        float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
        // auxiliary components
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        // hue
        float atan2 = (float) Math.atan2(b, a);
        float atanDegrees = atan2 * 180.0f / 3.1415927f;
        // Normalizes into [0, 360); for example, -90 becomes 270.
        float hue =
                atanDegrees < 0
                        ? atanDegrees + 360.0f
                        : atanDegrees >= 360 ? atanDegrees - 360.0f : atanDegrees;
        float hueRadians = hue * 3.1415927f / 180.0f;
        // achromatic response to color
        float ac = p2 * viewingConditions.nbb;

        // CAM16 lightness
        float j = 100.0f * (float) Math.pow(ac / viewingConditions.aw,
                viewingConditions.z * viewingConditions.c);

        // CAM16 chroma
        float huePrime = (hue < 20.14) ? hue + 360 : hue;
        float eHue = 0.25f * (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
        float p1 = 50000.0f / 13.0f * eHue * viewingConditions.nc * viewingConditions.ncb;
        float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73)
                * (float) Math.pow(t, 0.9);
        // Chroma is 0 whenever lightness j is 0.
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float m = c * viewingConditions.flRoot;

        // CAM16-UCS components
        float jstar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
        // m = 0 gives mstar = 0; larger m is compressed logarithmically.
        float mstar = 1.0f / 0.0228f * (float) Math.log(1.0f + 0.0228f * m);
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);

        return new Cam16Color(hue, c, j, jstar, astar, bstar);
    }

    /**
     * CAM16 instances can be created from CAM16 J, C, and h values under the same assumed viewing
     * conditions used in ARGB -> CAM16 conversions.
     *
     * @param j CAM16 lightness
     * @param c CAM16 chroma
     * @param h CAM16 hue
     */
    public static Cam16Color fromJch(float j, float c, float h) {
        ImportSource viewingConditions = ImportSource.DEFAULT;
        // Hue h is stored as given, so values outside [0, 360) are not normalized here.
        float m = c * viewingConditions.flRoot;

        // CAM16-UCS components
        float hueRadians = h * 3.1415927f / 180.0f;
        float jstar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
        float mstar = 1.0f / 0.0228f * (float) Math.log(1.0 + 0.0228 * m);
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(h, c, j, jstar, astar, bstar);
    }

    /**
     * Returns the ARGB representation of the color, under the provided viewing conditions.
     *
     * @param viewingConditions Information about the environment where the color was observed.
     */
    public int toArgb(ImportSource viewingConditions) {
        float alpha;
        // Zero chroma or lightness sets alpha to 0 and avoids dividing by sqrt(0).
        if (chroma == 0.0 || lightness == 0.0) {
            alpha = 0.0f;
        } else {
            // For example, chroma 40 and lightness 25 give 40 / sqrt(0.25) = 80.
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        }

        float t = (float) Math.pow(
                alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73),
                1.0 / 0.9);
        float hRad = hue * 3.1415927f / 180.0f;

        float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
        float ac = viewingConditions.aw
                * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float p1 = eHue * (50000.0f / 13.0f) * viewingConditions.nc * viewingConditions.ncb;
        float p2 = (ac / viewingConditions.nbb);
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);

        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // For |rA| above 400 the ratio turns negative and is clamped to 0; the same holds for the
        // green and blue channels below.
        float rCBase = (float) Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * (100.0f / viewingConditions.fl) * (float) Math.pow(rCBase, 1.0 / 0.42);
        float gCBase = (float) Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * (100.0f / viewingConditions.fl) * (float) Math.pow(gCBase, 1.0 / 0.42);
        float bCBase = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * (100.0f / viewingConditions.fl) * (float) Math.pow(bCBase, 1.0 / 0.42);
        float rF = rC / viewingConditions.rgbD[0];
        float gF = gC / viewingConditions.rgbD[1];
        float bF = bC / viewingConditions.rgbD[2];

        float[][] matrix = TypedArrayObtainer.CAM16RGB_TO_XYZ;
        float x = (rF * matrix[0][0]) + (gF * matrix[0][1]) + (bF * matrix[0][2]);
        float y = (rF * matrix[1][0]) + (gF * matrix[1][1]) + (bF * matrix[1][2]);
        float z = (rF * matrix[2][0]) + (gF * matrix[2][1]) + (bF * matrix[2][2]);

        // x, y and z come from the inverse matrix, reversing the XYZ step of fromArgb.
        return ColorConversions.argbFromXyz(x, y, z);
    }

}
