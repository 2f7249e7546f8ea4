/*
 * Maps a small integer, fixed at construction, to one named vector icon: invoke switches on that
 * index and passes CsvRecord.g a name, an array of SVG path-data strings and a boolean flag, then
 * returns whatever g produces. Indices 0 through 28 each select their own icon, and every other
 * value, negatives included, falls to the log-out icon. Nothing is cached here, so each call to
 * invoke builds a fresh string array and calls g again.
 */
package app.icons;

import kotlin.Lazy;
import u6.Action0;

/**
 * Implements u6.Function0 so one instance can stand for one icon and be handed around as a
 * no-argument function, with the drawing produced only when invoke runs.
 */
public final class IconFactory2 implements u6.Function0 {
    /**
     * Chooses the switch branch in invoke and is final, so a given instance always yields the same
     * icon name, paths and flag.
     */
    public final int iconIndex;

    /**
     * Accepts any int without checking its range; an out-of-range value is not rejected but
     * selects the log-out icon in the default branch.
     */
    public IconFactory2(int i) {
        this.iconIndex = i;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so no branch falls through to the next and exactly one call
        // to g happens per invoke.
        switch (iconIndex) {
            case 0:
                // Each array element is an independent SVG path string, with an absolute M moveto
                // starting each one; "back" passes two of them, the arrowhead stroke and the
                // horizontal shaft, which g receives as one list.
                return CsvRecord.g("back", new String[]{"M 12 19 l -7 -7 l 7 -7", "M 19 12 H 5"}, false);
            case 1:
                return CsvRecord.g("people", new String[]{"M 16 21 v -2 a 4 4 0 0 0 -4 -4 H 6 a 4 4 0 0 0 -4 4 v 2", "M 16 3.128 a 4 4 0 0 1 0 7.744", "M 22 21 v -2 a 4 4 0 0 0 -3 -3.87", "M 5 7 A 4 4 0 1 0 13 7 A 4 4 0 1 0 5 7 Z"}, false);
            case 2:
                return CsvRecord.g("person", new String[]{"M 19 21 v -2 a 4 4 0 0 0 -4 -4 H 9 a 4 4 0 0 0 -4 4 v 2", "M 8 7 A 4 4 0 1 0 16 7 A 4 4 0 1 0 8 7 Z"}, false);
            case 3:
                return CsvRecord.g("pin", new String[]{"M 12 17 v 5", "M 9 10.76 a 2 2 0 0 1 -1.11 1.79 l -1.78 0.9 A 2 2 0 0 0 5 15.24 V 16 a 1 1 0 0 0 1 1 h 12 a 1 1 0 0 0 1 -1 v -0.76 a 2 2 0 0 0 -1.11 -1.79 l -1.78 -0.9 A 2 2 0 0 1 15 10.76 V 7 a 1 1 0 0 1 1 -1 a 2 2 0 0 0 0 -4 H 8 a 2 2 0 0 0 0 4 a 1 1 0 0 1 1 1 z"}, false);
            case 4:
                return CsvRecord.g("plane", new String[]{"M 17.8 19.2 L 16 11 l 3.5 -3.5 C 21 6 21.5 4 21 3 c -1 -0.5 -3 0 -4.5 1.5 L 13 8 L 4.8 6.2 c -0.5 -0.1 -0.9 0.1 -1.1 0.5 l -0.3 0.5 c -0.2 0.5 -0.1 1 0.3 1.3 L 9 12 l -2 3 H 4 l -1 1 l 3 2 l 2 3 l 1 -1 v -3 l 3 -2 l 3.5 5.3 c 0.3 0.4 0.8 0.5 1.3 0.3 l 0.5 -0.2 c 0.4 -0.3 0.6 -0.7 0.5 -1.2 z"}, false);
            case 5:
                return CsvRecord.g("play", new String[]{"M 6 3 L 20 12 L 6 21 L 6 3 Z"}, false);
            // Index 6 reuses the exact path string of index 5 under the name "play-filled", and is
            // the only branch that passes true as the third argument; new IconFactory2(5).invoke()
            // and new IconFactory2(6).invoke() therefore differ only in the name and that flag.
            case 6:
                {
                    Lazy holder = CsvRecord.holder;
                    return CsvRecord.g("play-filled", new String[]{"M 6 3 L 20 12 L 6 21 L 6 3 Z"}, true);
                }
            case 7:
                return CsvRecord.g("location-shelf", new String[]{"M 4 3 H 10 A 1 1 0 0 1 11 4 V 20 A 1 1 0 0 1 10 21 H 4 A 1 1 0 0 1 3 20 V 4 A 1 1 0 0 1 4 3 Z", "M 7 3 v 18", "M 20.4 18.9 c 0.2 0.5 -0.1 1.1 -0.6 1.3 l -1.9 0.7 c -0.5 0.2 -1.1 -0.1 -1.3 -0.6 L 11.1 5.1 c -0.2 -0.5 0.1 -1.1 0.6 -1.3 l 1.9 -0.7 c 0.5 -0.2 1.1 0.1 1.3 0.6 Z"}, false);
            // The pointer path uses lowercase a and l commands, whose coordinates are relative to
            // the previous point, so its numbers are offsets rather than positions; editing one
            // value shifts every later point in that string.
            case 8:
                return CsvRecord.g("pointer", new String[]{"M 4.037 4.688 a 0.495 0.495 0 0 1 0.651 -0.651 l 16 6.5 a 0.5 0.5 0 0 1 -0.063 0.947 l -6.124 1.58 a 2 2 0 0 0 -1.438 1.435 l -1.579 6.126 a 0.5 0.5 0 0 1 -0.947 0.063 z"}, false);
            case 9:
                return CsvRecord.g("pop-out", new String[]{"M 21 9 V 6 a 2 2 0 0 0 -2 -2 H 4 a 2 2 0 0 0 -2 2 v 10 c 0 1.1 0.9 2 2 2 h 4", "M 14 13 H 20 A 2 2 0 0 1 22 15 V 18 A 2 2 0 0 1 20 20 H 14 A 2 2 0 0 1 12 18 V 15 A 2 2 0 0 1 14 13 Z"}, false);
            case 10:
                return CsvRecord.g("power", new String[]{"M 12 2 v 10", "M 18.4 6.6 a 9 9 0 1 1 -12.77 0.04"}, false);
            case 11:
                return CsvRecord.g("print", new String[]{"M 6 18 H 4 a 2 2 0 0 1 -2 -2 v -5 a 2 2 0 0 1 2 -2 h 16 a 2 2 0 0 1 2 2 v 5 a 2 2 0 0 1 -2 2 h -2", "M 6 9 V 3 a 1 1 0 0 1 1 -1 h 10 a 1 1 0 0 1 1 1 v 6", "M 7 14 H 17 A 1 1 0 0 1 18 15 V 21 A 1 1 0 0 1 17 22 H 7 A 1 1 0 0 1 6 21 V 15 A 1 1 0 0 1 7 14 Z"}, false);
            case 12:
                return CsvRecord.g("backspace", new String[]{"M 10 5 a 2 2 0 0 0 -1.344 0.519 l -6.328 5.74 a 1 1 0 0 0 0 1.481 l 6.328 5.741 A 2 2 0 0 0 10 19 h 10 a 2 2 0 0 0 2 -2 V 7 a 2 2 0 0 0 -2 -2 z", "M 12 9 l 6 6", "M 18 9 l -6 6"}, false);
            case 13:
                return CsvRecord.g("priority", new String[]{"M 12 4 v 10", "M 12 19.5 v 0.01"}, false);
            // The properties icon is built from nine separate two-point strings, three long bars
            // split around gaps plus three short vertical ticks, rather than one path, so each
            // segment is its own array element.
            case 14:
                return CsvRecord.g("properties", new String[]{"M 21 4 L 14 4", "M 10 4 L 3 4", "M 21 12 L 12 12", "M 8 12 L 3 12", "M 21 20 L 16 20", "M 12 20 L 3 20", "M 14 2 L 14 6", "M 8 10 L 8 14", "M 16 18 L 16 22"}, false);
            case 15:
                return CsvRecord.g("publish", new String[]{"M 4.9 19.1 C 1 15.2 1 8.8 4.9 4.9", "M 7.8 16.2 c -2.3 -2.3 -2.3 -6.1 0 -8.5", "M 10 12 A 2 2 0 1 0 14 12 A 2 2 0 1 0 10 12 Z", "M 16.2 7.8 c 2.3 2.3 2.3 6.1 0 8.5", "M 19.1 4.9 C 23 8.8 23 15.1 19.1 19"}, false);
            case 16:
                return CsvRecord.g("qr-code", new String[]{"M 17 12 v 4 a 1 1 0 0 1 -1 1 h -4", "M 17 3 h 2 a 2 2 0 0 1 2 2 v 2", "M 17 8 V 7", "M 21 17 v 2 a 2 2 0 0 1 -2 2 h -2", "M 3 7 V 5 a 2 2 0 0 1 2 -2 h 2", "M 7 17 h 0.01", "M 7 21 H 5 a 2 2 0 0 1 -2 -2 v -2", "M 8 7 H 11 A 1 1 0 0 1 12 8 V 11 A 1 1 0 0 1 11 12 H 8 A 1 1 0 0 1 7 11 V 8 A 1 1 0 0 1 8 7 Z"}, false);
            case 17:
                return CsvRecord.g("quote", new String[]{"M 16 3 a 2 2 0 0 0 -2 2 v 6 a 2 2 0 0 0 2 2 a 1 1 0 0 1 1 1 v 1 a 2 2 0 0 1 -2 2 a 1 1 0 0 0 -1 1 v 2 a 1 1 0 0 0 1 1 a 6 6 0 0 0 6 -6 V 5 a 2 2 0 0 0 -2 -2 z", "M 5 3 a 2 2 0 0 0 -2 2 v 6 a 2 2 0 0 0 2 2 a 1 1 0 0 1 1 1 v 1 a 2 2 0 0 1 -2 2 a 1 1 0 0 0 -1 1 v 2 a 1 1 0 0 0 1 1 a 6 6 0 0 0 6 -6 V 5 a 2 2 0 0 0 -2 -2 z"}, false);
            case 18:
                return CsvRecord.g("lock", new String[]{"M 5 11 H 19 A 2 2 0 0 1 21 13 V 20 A 2 2 0 0 1 19 22 H 5 A 2 2 0 0 1 3 20 V 13 A 2 2 0 0 1 5 11 Z", "M 7 11 V 7 a 5 5 0 0 1 10 0 v 4"}, false);
            case 19:
                return CsvRecord.g("rain", new String[]{"M 4 14.899 A 7 7 0 1 1 15.71 8 h 1.79 a 4.5 4.5 0 0 1 2.5 8.242", "M 16 14 v 6", "M 8 14 v 6", "M 12 16 v 6"}, false);
            case 20:
                return CsvRecord.g("receipt", new String[]{"M 4 2 v 20 l 2 -1 l 2 1 l 2 -1 l 2 1 l 2 -1 l 2 1 l 2 -1 l 2 1 V 2 l -2 1 l -2 -1 l -2 1 l -2 -1 l -2 1 l -2 -1 l -2 1 Z", "M 16 8 h -6 a 2 2 0 1 0 0 4 h 4 a 2 2 0 1 1 0 4 H 8", "M 12 17.5 v -11"}, false);
            // Arrow paths such as refresh mix absolute uppercase commands like L 21 8 with
            // relative lowercase ones, so reordering or splitting a string changes which point the
            // relative commands start from.
            case 21:
                return CsvRecord.g("refresh", new String[]{"M 3 12 a 9 9 0 0 1 9 -9 a 9.75 9.75 0 0 1 6.74 2.74 L 21 8", "M 21 3 v 5 h -5", "M 21 12 a 9 9 0 0 1 -9 9 a 9.75 9.75 0 0 1 -6.74 -2.74 L 3 16", "M 8 16 H 3 v 5"}, false);
            case 22:
                return CsvRecord.g("rename", new String[]{"M 12 20 h 9", "M 16.376 3.622 a 1 1 0 0 1 3.002 3.002 L 7.368 18.635 a 2 2 0 0 1 -0.855 0.506 l -2.872 0.838 a 0.5 0.5 0 0 1 -0.62 -0.62 l 0.838 -2.872 a 2 2 0 0 1 0.506 -0.854 z", "M 15 5 l 3 3"}, false);
            case 23:
                return CsvRecord.g("repeat", new String[]{"M 17 2 l 4 4 l -4 4", "M 3 11 v -1 a 4 4 0 0 1 4 -4 h 14", "M 7 22 l -4 -4 l 4 -4", "M 21 13 v 1 a 4 4 0 0 1 -4 4 H 3"}, false);
            case 24:
                return CsvRecord.g("backup", new String[]{"M 3 5 A 9 3 0 1 0 21 5 A 9 3 0 1 0 3 5 Z", "M 3 12 a 9 3 0 0 0 5 2.69", "M 21 9.3 V 5", "M 3 5 v 14 a 9 3 0 0 0 6.47 2.88", "M 12 12 v 4 h 4", "M 13 20 a 5 5 0 0 0 9 -3 a 4.5 4.5 0 0 0 -4.5 -4.5 c -1.33 0 -2.54 0.54 -3.41 1.41 L 12 16"}, false);
            case 25:
                return CsvRecord.g("reschedule", new String[]{"M 21 7.5 V 6 a 2 2 0 0 0 -2 -2 H 5 a 2 2 0 0 0 -2 2 v 14 a 2 2 0 0 0 2 2 h 3.5", "M 16 2 v 4", "M 8 2 v 4", "M 3 10 h 5", "M 17.5 17.5 L 16 16.3 V 14", "M 10 16 A 6 6 0 1 0 22 16 A 6 6 0 1 0 10 16 Z"}, false);
            case 26:
                return CsvRecord.g("reveal", new String[]{"M 2.062 12.348 a 1 1 0 0 1 0 -0.696 a 10.75 10.75 0 0 1 19.876 0 a 1 1 0 0 1 0 0.696 a 10.75 10.75 0 0 1 -19.876 0", "M 9 12 A 3 3 0 1 0 15 12 A 3 3 0 1 0 9 12 Z"}, false);
            case 27:
                return CsvRecord.g("save-view", new String[]{"M 19 21 l -7 -4 l -7 4 V 5 a 2 2 0 0 1 2 -2 h 10 a 2 2 0 0 1 2 2 v 16 z"}, false);
            // Index 28 is the highest explicit case; adding an icon means a new case 29 or above,
            // since any index not listed already maps to log-out.
            case 28:
                return CsvRecord.g("saving", new String[]{"M 12 2 v 4", "M 16.2 7.8 l 2.9 -2.9", "M 18 12 h 4", "M 16.2 16.2 l 2.9 2.9", "M 12 18 v 4", "M 4.9 19.1 l 2.9 -2.9", "M 2 12 h 4", "M 4.9 4.9 l 2.9 2.9"}, false);
            // Catches every index outside 0 to 28, for example 29, 100 or -1, so invoke never
            // fails on an unexpected index but silently shows log-out instead.
            default:
                return CsvRecord.g("log-out", new String[]{"M 16 17 l 5 -5 l -5 -5", "M 21 12 H 9", "M 9 21 H 5 a 2 2 0 0 1 -2 -2 V 5 a 2 2 0 0 1 2 -2 h 4"}, false);
        }
    }
}
