/*
 * Produces one vector icon on demand: invoke switches on the iconIndex fixed at construction and
 * passes IconBuilder.build a name, an array of path strings and false. The strings use SVG
 * path-data syntax: M moves, L, H and V draw lines, A draws arcs, C and S draw curves and Z
 * closes, and lowercase letters are relative to the current point. Indices 0 to 28 each pick a
 * named icon; any other int, negative ones included, falls through to fog. Nothing is cached here,
 * so every invoke call calls IconBuilder.build again.
 */
package app.icons;

import functions.Action0;

/**
 * Holds no state besides iconIndex, so one instance per index can be reused; the index is not
 * range-checked in the constructor.
 */
public final class IconFactory implements u6.Function0 {
    public final int iconIndex;

    public IconFactory(int index) {
        iconIndex = index;
    }

    @Override
    public Object invoke() {
        // Each case returns directly, so no break statements are needed and no case falls through
        // into the next.
        switch (iconIndex) {
            case 0:
                // The rounded-rectangle path runs from (6,8) to (18,8) and arcs with radius 2 to
                // (20,10), and so on around, outlining a box from (4,8) to (20,20) with rounded
                // corners.
                return IconBuilder.build("agents", new String[] {
                    "M 12 8 V 4 H 8",
                    "M 6 8 H 18 A 2 2 0 0 1 20 10 V 18 A 2 2 0 0 1 18 20 H 6 A 2 2 0 0 1 4 18 V 10 A 2 2 0 0 1 6 8 Z",
                    "M 2 14 h 2",
                    "M 20 14 h 2",
                    "M 15 13 v 2",
                    "M 9 13 v 2"
                    }, false);
            case 1:
                // Relative lines trace the chevrons: M 10 9 l -3 3 l 3 3 visits (10,9), (7,12) and
                // (10,15), pointing left; the second path mirrors it to point right.
                return IconBuilder.build("code-block", new String[] {
                    "M 10 9 l -3 3 l 3 3",
                    "M 14 15 l 3 -3 l -3 -3",
                    "M 5 3 H 19 A 2 2 0 0 1 21 5 V 19 A 2 2 0 0 1 19 21 H 5 A 2 2 0 0 1 3 19 V 5 A 2 2 0 0 1 5 3 Z"
                    }, false);
            case 2:
                // The last path is a full circle of radius 10 centred at (12,12), drawn as two
                // half-circle arcs from (2,12) to (22,12) and back, because an SVG arc whose end
                // equals its start draws nothing.
                return IconBuilder.build("compass", new String[] {
                    "M 16.24 7.76 l -1.804 5.411 a 2 2 0 0 1 -1.265 1.265 L 7.76 16.24 l 1.804 -5.411 a 2 2 0 0 1 1.265 -1.265 z",
                    "M 2 12 A 10 10 0 1 0 22 12 A 10 10 0 1 0 2 12 Z"
                    }, false);
            case 3:
                // Four circles of radius 2.5, centred at (12,4.5), (4.5,12), (19.5,12) and
                // (12,19.5), each built from two half arcs and joined by three straight segments.
                return IconBuilder.build("connections", new String[] {
                    "M 9.5 4.5 A 2.5 2.5 0 1 0 14.5 4.5 A 2.5 2.5 0 1 0 9.5 4.5 Z",
                    "M 10.2 6.3 l -3.9 3.9",
                    "M 2 12 A 2.5 2.5 0 1 0 7 12 A 2.5 2.5 0 1 0 2 12 Z",
                    "M 7 12 h 10",
                    "M 17 12 A 2.5 2.5 0 1 0 22 12 A 2.5 2.5 0 1 0 17 12 Z",
                    "M 13.8 17.7 l 3.9 -3.9",
                    "M 9.5 19.5 A 2.5 2.5 0 1 0 14.5 19.5 A 2.5 2.5 0 1 0 9.5 19.5 Z"
                    }, false);
            case 4:
                return IconBuilder.build("contacts", new String[] {
                    "M 16 2 v 2",
                    "M 7 22 v -2 a 2 2 0 0 1 2 -2 h 6 a 2 2 0 0 1 2 2 v 2",
                    "M 8 2 v 2",
                    "M 9 11 A 3 3 0 1 0 15 11 A 3 3 0 1 0 9 11 Z",
                    "M 5 4 H 19 A 2 2 0 0 1 21 6 V 20 A 2 2 0 0 1 19 22 H 5 A 2 2 0 0 1 3 20 V 6 A 2 2 0 0 1 5 4 Z"
                    }, false);
            case 5:
                // Shares both paths with duplicate (case 15), which only adds a plus sign; editing
                // the literals here does not change that copy.
                return IconBuilder.build("copy", new String[] {
                    "M 10 8 H 20 A 2 2 0 0 1 22 10 V 20 A 2 2 0 0 1 20 22 H 10 A 2 2 0 0 1 8 20 V 10 A 2 2 0 0 1 10 8 Z",
                    "M 4 16 c -1.1 0 -2 -0.9 -2 -2 V 4 c 0 -1.1 0.9 -2 2 -2 h 10 c 1.1 0 2 0.9 2 2"
                    }, false);
            case 6:
                return IconBuilder.build("mic-off", new String[] {
                    "M 2 2 L 22 22",
                    "M 18.89 13.23 A 7.12 7.12 0 0 0 19 12 v -2",
                    "M 5 10 v 2 a 7 7 0 0 0 12 5",
                    "M 15 9.34 V 5 a 3 3 0 0 0 -5.68 -1.33",
                    "M 9 9 v 3 a 3 3 0 0 0 5.12 2.12",
                    "M 12 19 L 12 22"
                    }, false);
            case 7:
                // The two L segments are vertical bars from y 11 to y 17, at x 10 and x 14.
                return IconBuilder.build("delete", new String[] {
                    "M 3 6 h 18",
                    "M 19 6 v 14 c 0 1 -1 2 -2 2 H 7 c -1 0 -2 -1 -2 -2 V 6",
                    "M 8 6 V 4 c 0 -1 1 -2 2 -2 h 4 c 1 0 2 1 2 2 v 2",
                    "M 10 11 L 10 17",
                    "M 14 11 L 14 17"
                    }, false);
            case 8:
                return IconBuilder.build("device", new String[] {
                    "M 18 8 V 6 a 2 2 0 0 0 -2 -2 H 4 a 2 2 0 0 0 -2 2 v 7 a 2 2 0 0 0 2 2 h 8",
                    "M 10 19 v -3.96 v 3.15",
                    "M 7 19 h 5",
                    "M 18 12 H 20 A 2 2 0 0 1 22 14 V 20 A 2 2 0 0 1 20 22 H 18 A 2 2 0 0 1 16 20 V 14 A 2 2 0 0 1 18 12 Z"
                    }, false);
            case 9:
                return IconBuilder.build("dictionary", new String[] {
                    "M 4 19.5 v -15 A 2.5 2.5 0 0 1 6.5 2 H 19 a 1 1 0 0 1 1 1 v 18 a 1 1 0 0 1 -1 1 H 6.5 a 1 1 0 0 1 0 -5 H 20",
                    "M 8 13 l 4 -7 l 4 7",
                    "M 9.1 11 h 5.7"
                    }, false);
            case 10:
                // Single path; h 14 is relative, so the line runs from (5,12) to (19,12).
                return IconBuilder.build("divider", new String[] {
                    "M 5 12 h 14"
                    }, false);
            case 11:
                // The first path, a page outline whose V 7 Z closes with a diagonal back to
                // (15,2), also appears in emergency-kit and file as separate literals.
                return IconBuilder.build("document", new String[] {
                    "M 15 2 H 6 a 2 2 0 0 0 -2 2 v 16 a 2 2 0 0 0 2 2 h 12 a 2 2 0 0 0 2 -2 V 7 Z",
                    "M 14 2 v 4 a 2 2 0 0 0 2 2 h 4",
                    "M 10 9 H 8",
                    "M 16 13 H 8",
                    "M 16 17 H 8"
                    }, false);
            case 12:
                return IconBuilder.build("align", new String[] {
                    "M 15 12 H 3",
                    "M 17 18 H 3",
                    "M 21 6 H 3"
                    }, false);
            case 13:
                // M 7 10 l 5 5 l 5 -5 gives the points (7,10), (12,15) and (17,10), forming the
                // arrowhead at the foot of the shaft that runs from (12,15) up to (12,3).
                return IconBuilder.build("download", new String[] {
                    "M 12 15 V 3",
                    "M 21 15 v 4 a 2 2 0 0 1 -2 2 H 5 a 2 2 0 0 1 -2 -2 v -4",
                    "M 7 10 l 5 5 l 5 -5"
                    }, false);
            case 14:
                // The first path, an open cloud outline, is identical to the first path of the
                // default fog icon.
                return IconBuilder.build("drizzle", new String[] {
                    "M 4 14.899 A 7 7 0 1 1 15.71 8 h 1.79 a 4.5 4.5 0 0 1 2.5 8.242",
                    "M 8 19 v 1",
                    "M 8 14 v 1",
                    "M 16 19 v 1",
                    "M 16 14 v 1",
                    "M 12 21 v 1",
                    "M 12 16 v 1"
                    }, false);
            case 15:
                // The plus is centred at (15,15): a vertical segment from y 12 to y 18 and a
                // horizontal one from x 12 to x 18.
                return IconBuilder.build("duplicate", new String[] {
                    "M 15 12 L 15 18",
                    "M 12 15 L 18 15",
                    "M 10 8 H 20 A 2 2 0 0 1 22 10 V 20 A 2 2 0 0 1 20 22 H 10 A 2 2 0 0 1 8 20 V 10 A 2 2 0 0 1 10 8 Z",
                    "M 4 16 c -1.1 0 -2 -0.9 -2 -2 V 4 c 0 -1.1 0.9 -2 2 -2 h 10 c 1.1 0 2 0.9 2 2"
                    }, false);
            case 16:
                return IconBuilder.build("edit", new String[] {
                    "M 21.174 6.812 a 1 1 0 0 0 -3.986 -3.987 L 3.842 16.174 a 2 2 0 0 0 -0.5 0.83 l -1.321 4.352 a 0.5 0.5 0 0 0 0.623 0.622 l 4.353 -1.32 a 2 2 0 0 0 0.83 -0.497 z",
                    "M 15 5 l 4 4"
                    }, false);
            case 17:
                return IconBuilder.build("monitor", new String[] {
                    "M 4 3 H 20 A 2 2 0 0 1 22 5 V 15 A 2 2 0 0 1 20 17 H 4 A 2 2 0 0 1 2 15 V 5 A 2 2 0 0 1 4 3 Z",
                    "M 8 21 L 16 21",
                    "M 12 17 L 12 21"
                    }, false);
            case 18:
                return IconBuilder.build("email", new String[] {
                    "M 22 7 l -8.991 5.727 a 2 2 0 0 1 -2.009 0 L 2 7",
                    "M 4 4 H 20 A 2 2 0 0 1 22 6 V 18 A 2 2 0 0 1 20 20 H 4 A 2 2 0 0 1 2 18 V 6 A 2 2 0 0 1 4 4 Z"
                    }, false);
            case 19:
                return IconBuilder.build("emergency-kit", new String[] {
                    "M 15 2 H 6 a 2 2 0 0 0 -2 2 v 16 a 2 2 0 0 0 2 2 h 12 a 2 2 0 0 0 2 -2 V 7 Z",
                    "M 8 16 A 2 2 0 1 0 12 16 A 2 2 0 1 0 8 16 Z",
                    "M 16 10 l -4.5 4.5",
                    "M 15 11 l 1 1"
                    }, false);
            case 20:
                return IconBuilder.build("enhance", new String[] {
                    "M 9.937 15.5 A 2 2 0 0 0 8.5 14.063 l -6.135 -1.582 a 0.5 0.5 0 0 1 0 -0.962 L 8.5 9.936 A 2 2 0 0 0 9.937 8.5 l 1.582 -6.135 a 0.5 0.5 0 0 1 0.963 0 L 14.063 8.5 A 2 2 0 0 0 15.5 9.937 l 6.135 1.581 a 0.5 0.5 0 0 1 0 0.964 L 15.5 14.063 a 2 2 0 0 0 -1.437 1.437 l -1.582 6.135 a 0.5 0.5 0 0 1 -0.963 0 z",
                    "M 20 3 v 4",
                    "M 22 5 h -4",
                    "M 4 17 v 2",
                    "M 5 18 H 3"
                    }, false);
            case 21:
                // M 12 16 L 12.01 16 is a segment only 0.01 units long, placed below the stroke
                // from (12,8) to (12,12).
                return IconBuilder.build("error", new String[] {
                    "M 2 12 A 10 10 0 1 0 22 12 A 10 10 0 1 0 2 12 Z",
                    "M 12 8 L 12 12",
                    "M 12 16 L 12.01 16"
                    }, false);
            case 22:
                // The trailing comma after the last string is legal Java and adds no element, so
                // this array has four paths.
                return IconBuilder.build("exit-fullscreen", new String[] {
                    "M 8 3 v 3 a 2 2 0 0 1 -2 2 H 3",
                    "M 21 8 h -3 a 2 2 0 0 1 -2 -2 V 3",
                    "M 3 16 h 3 a 2 2 0 0 1 2 2 v 3",
                    "M 16 21 v -3 a 2 2 0 0 1 2 -2 h 3",
                    }, false);
            case 23:
                // Two 0.01-unit segments at (9,9) and (15,9) sit inside the radius-10 circle; each
                // s command reflects the previous control point to continue the curve smoothly.
                return IconBuilder.build("face", new String[] {
                    "M 2 12 A 10 10 0 1 0 22 12 A 10 10 0 1 0 2 12 Z",
                    "M 8 14 s 1.5 2 4 2 s 4 -2 4 -2",
                    "M 9 9 L 9.01 9",
                    "M 15 9 L 15.01 9"
                    }, false);
            case 24:
                return IconBuilder.build("all-items", new String[] {
                    "M 2.97 12.92 A 2 2 0 0 0 2 14.63 v 3.24 a 2 2 0 0 0 0.97 1.71 l 3 1.8 a 2 2 0 0 0 2.06 0 L 12 19 v -5.5 l -5 -3 l -4.03 2.42 Z",
                    "M 7 16.5 l -4.74 -2.85",
                    "M 7 16.5 l 5 -3",
                    "M 7 16.5 v 5.17",
                    "M 12 13.5 V 19 l 3.97 2.38 a 2 2 0 0 0 2.06 0 l 3 -1.8 a 2 2 0 0 0 0.97 -1.71 v -3.24 a 2 2 0 0 0 -0.97 -1.71 L 17 10.5 l -5 3 Z",
                    "M 17 16.5 l -5 -3",
                    "M 17 16.5 l 4.74 -2.85",
                    "M 17 16.5 v 5.17",
                    "M 7.97 4.42 A 2 2 0 0 0 7 6.13 v 4.37 l 5 3 l 5 -3 V 6.13 a 2 2 0 0 0 -0.97 -1.71 l -3 -1.8 a 2 2 0 0 0 -2.06 0 l -3 1.8 Z",
                    "M 12 8 L 7.26 5.15",
                    "M 12 8 l 4.74 -2.85",
                    "M 12 13.5 V 8"
                    }, false);
            case 25:
                return IconBuilder.build("file", new String[] {
                    "M 15 2 H 6 a 2 2 0 0 0 -2 2 v 16 a 2 2 0 0 0 2 2 h 12 a 2 2 0 0 0 2 -2 V 7 Z",
                    "M 14 2 v 4 a 2 2 0 0 0 2 2 h 4"
                    }, false);
            case 26:
                // One closed path; as in cases 22 and 28, the trailing comma leaves the array
                // length unchanged, here at a single element.
                return IconBuilder.build("filter", new String[] {
                    "M 10 20 a 1 1 0 0 0 0.553 0.895 l 2 1 A 1 1 0 0 0 14 21 v -7 a 2 2 0 0 1 0.517 -1.341 L 21.74 4.67 A 1 1 0 0 0 21 3 H 3 a 1 1 0 0 0 -0.742 1.67 l 7.225 7.989 A 2 2 0 0 1 10 14 z",
                    }, false);
            case 27:
                return IconBuilder.build("flip-camera", new String[] {
                    "M 11 19 H 4 a 2 2 0 0 1 -2 -2 V 7 a 2 2 0 0 1 2 -2 h 5",
                    "M 13 5 h 7 a 2 2 0 0 1 2 2 v 10 a 2 2 0 0 1 -2 2 h -5",
                    "M 9 12 A 3 3 0 1 0 15 12 A 3 3 0 1 0 9 12 Z",
                    "M 18 22 l -3 -3 l 3 -3",
                    "M 6 2 l 3 3 l -3 3"
                    }, false);
            case 28:
                return IconBuilder.build("moon", new String[] {
                    "M 12 3 a 6 6 0 0 0 9 9 a 9 9 0 1 1 -9 -9 Z",
                    }, false);
            // Reached for every index other than 0 to 28, including negative values; it reuses the
            // drizzle cloud and adds two horizontal lines.
            default:
                return IconBuilder.build("fog", new String[] {
                    "M 4 14.899 A 7 7 0 1 1 15.71 8 h 1.79 a 4.5 4.5 0 0 1 2.5 8.242",
                    "M 16 17 H 7",
                    "M 17 21 H 9"
                    }, false);
        }
    }
}
