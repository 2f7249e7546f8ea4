/*
 * Turns an integer index into one icon by passing an icon name, an array of path strings and a
 * boolean flag to IconBuilder.build, and returns whatever that call produces. The index is fixed
 * when the object is constructed and read on every invoke call, so one instance always asks for
 * the same icon. Each invoke call makes a fresh build call, because this class keeps nothing
 * between calls. Indexes 0 to 28 each have their own case and pass false. Any other index falls to
 * the default branch, which passes true.
 */
package app.icons;

import functions.Action0;
import kotlin.Lazy;

/**
 * Implementing u6.Function0 lets callers hold this object as a function that takes no arguments.
 * Constructing an instance builds nothing; the icon is built only when invoke runs.
 */
public final class IconProvider implements u6.Function0 {
    /**
     * Chooses the switch case in invoke. No range check is made, so a value outside 0 to 28 yields
     * the default icon instead of an error.
     */
    public final int iconIndex;

    /**
     * Accepts any int. For example, new IconProvider(13) produces arrow-up when invoked, while
     * both 29 and -1 produce pause-filled.
     */
    public IconProvider(int iconIndex) {
        this.iconIndex = iconIndex;
    }

    /**
     * The return type is Object, as the Function0 signature requires; the actual runtime type is
     * whatever IconBuilder.build returns.
     */
    @Override
    public final Object invoke() {
        // The cases run from 0 to 28 with no gaps, so each index in that range maps to exactly one
        // name and path set.
        switch (this.iconIndex) {
            case 0:
                return IconBuilder.build("arrow-down", new String[]{"M 12 5 v 14", "M 19 12 l -7 7 l -7 -7"}, false);
            case 1:
                // An icon can have several path strings. Each string is passed as a separate
                // element of the array, in the order written.
                return IconBuilder.build("mute", new String[]{"M 10.268 21 a 2 2 0 0 0 3.464 0", "M 17 17 H 4 a 1 1 0 0 1 -0.74 -1.673 C 4.59 13.956 6 12.499 6 8 a 6 6 0 0 1 0.258 -1.742", "M 2 2 l 20 20", "M 8.668 3.01 A 6 6 0 0 1 18 8 c 0 2.687 0.77 4.653 1.707 6.05"}, false);
            case 2:
                return IconBuilder.build("keyboard", new String[]{"M 10 8 h 0.01", "M 12 12 h 0.01", "M 14 8 h 0.01", "M 16 12 h 0.01", "M 18 8 h 0.01", "M 6 8 h 0.01", "M 7 16 h 10", "M 8 12 h 0.01", "M 4 4 H 20 A 2 2 0 0 1 22 6 V 18 A 2 2 0 0 1 20 20 H 4 A 2 2 0 0 1 2 18 V 6 A 2 2 0 0 1 4 4 Z"}, false);
            case 3:
                return IconBuilder.build("lab", new String[]{"M 14 2 v 6 a 2 2 0 0 0 0.245 0.96 l 5.51 10.08 A 2 2 0 0 1 18 22 H 6 a 2 2 0 0 1 -1.755 -2.96 l 5.51 -10.08 A 2 2 0 0 0 10 8 V 2", "M 6.453 15 h 11.094", "M 8.5 2 h 7"}, false);
            case 4:
                return IconBuilder.build("link", new String[]{"M 10 13 a 5 5 0 0 0 7.54 0.54 l 3 -3 a 5 5 0 0 0 -7.07 -7.07 l -1.72 1.71", "M 14 11 a 5 5 0 0 0 -7.54 -0.54 l -3 3 a 5 5 0 0 0 7.07 7.07 l 1.71 -1.71"}, false);
            case 5:
                return IconBuilder.build("list", new String[]{"M 3 12 h 0.01", "M 3 18 h 0.01", "M 3 6 h 0.01", "M 8 12 h 13", "M 8 18 h 13", "M 8 6 h 13"}, false);
            case 6:
                return IconBuilder.build("live-preview", new String[]{"M 12 7 v 14", "M 16 12 h 2", "M 16 8 h 2", "M 3 18 a 1 1 0 0 1 -1 -1 V 4 a 1 1 0 0 1 1 -1 h 5 a 4 4 0 0 1 4 4 a 4 4 0 0 1 4 -4 h 5 a 1 1 0 0 1 1 1 v 13 a 1 1 0 0 1 -1 1 h -6 a 3 3 0 0 0 -3 3 a 3 3 0 0 0 -3 -3 z", "M 6 12 h 2", "M 6 8 h 2"}, false);
            case 7:
                // The second path is a closed circle. It starts at (9,10), arcs with radius 3 to
                // (15,10), then arcs back to (9,10). That gives a circle of radius 3 centred at
                // (12,10).
                return IconBuilder.build("location-address", new String[]{"M 20 10 c 0 4.993 -5.539 10.193 -7.399 11.799 a 1 1 0 0 1 -1.202 0 C 9.539 20.193 4 14.993 4 10 a 8 8 0 0 1 16 0", "M 9 10 A 3 3 0 1 0 15 10 A 3 3 0 1 0 9 10 Z"}, false);
            case 8:
                return IconBuilder.build("location-area", new String[]{"M 14.106 5.553 a 2 2 0 0 0 1.788 0 l 3.659 -1.83 A 1 1 0 0 1 21 4.619 v 12.764 a 1 1 0 0 1 -0.553 0.894 l -4.553 2.277 a 2 2 0 0 1 -1.788 0 l -4.212 -2.106 a 2 2 0 0 0 -1.788 0 l -3.659 1.83 A 1 1 0 0 1 3 19.381 V 6.618 a 1 1 0 0 1 0.553 -0.894 l 4.553 -2.277 a 2 2 0 0 1 1.788 0 z", "M 15 5.764 v 15", "M 9 3.236 v 15"}, false);
            case 9:
                // The first path is a rectangle with rounded corners of radius 2. Its straight
                // edges span x 6 to 18 and y 4 to 20, and the corner arcs carry its outline out to
                // x 4 to 20 and y 2 to 22.
                return IconBuilder.build("location-building", new String[]{"M 6 2 H 18 A 2 2 0 0 1 20 4 V 20 A 2 2 0 0 1 18 22 H 6 A 2 2 0 0 1 4 20 V 4 A 2 2 0 0 1 6 2 Z", "M 9 22 v -4 h 6 v 4", "M 8 6 h 0.01", "M 16 6 h 0.01", "M 12 6 h 0.01", "M 12 10 h 0.01", "M 12 14 h 0.01", "M 16 10 h 0.01", "M 16 14 h 0.01", "M 8 10 h 0.01", "M 8 14 h 0.01"}, false);
            case 10:
                return IconBuilder.build("location-container", new String[]{"M 11 21.73 a 2 2 0 0 0 2 0 l 7 -4 A 2 2 0 0 0 21 16 V 8 a 2 2 0 0 0 -1 -1.73 l -7 -4 a 2 2 0 0 0 -2 0 l -7 4 A 2 2 0 0 0 3 8 v 8 a 2 2 0 0 0 1 1.73 z", "M 12 22 V 12", "M 3.29 7 L 12 12 L 20.71 7", "M 7.5 4.27 l 9 5.15"}, false);
            case 11:
                return IconBuilder.build("location-envelope", new String[]{"M 21.2 8.4 c 0.5 0.38 0.8 0.97 0.8 1.6 v 10 a 2 2 0 0 1 -2 2 H 4 a 2 2 0 0 1 -2 -2 V 10 a 2 2 0 0 1 0.8 -1.6 l 8 -6 a 2 2 0 0 1 2.4 0 l 8 6 Z", "M 22 10 l -8.97 5.7 a 1.94 1.94 0 0 1 -2.06 0 L 2 10"}, false);
            case 12:
                return IconBuilder.build("nest", new String[]{"M 15 10 l 5 5 l -5 5", "M 4 4 v 7 a 4 4 0 0 0 4 4 h 12"}, false);
            case 13:
                return IconBuilder.build("arrow-up", new String[]{"M 5 12 l 7 -7 l 7 7", "M 12 19 V 5"}, false);
            case 14:
                return IconBuilder.build("note-link", new String[]{"M 16 3 h 3 a 1 1 0 0 1 1 1 v 16 a 1 1 0 0 1 -1 1 h -3", "M 8 21 H 5 a 1 1 0 0 1 -1 -1 V 4 a 1 1 0 0 1 1 -1 h 3"}, false);
            case 15:
                // The only path is a full circle made of two half-circle arcs of radius 1. It runs
                // from (11.1,12.1) to (13.1,12.1) and back, so the circle has diameter 2 and is
                // centred at (12.1,12.1).
                return IconBuilder.build("location-other", new String[]{"M 11.1 12.1 A 1 1 0 1 0 13.1 12.1 A 1 1 0 1 0 11.1 12.1 Z"}, false);
            case 16:
                return IconBuilder.build("note-pane", new String[]{"M 5 3 H 19 A 2 2 0 0 1 21 5 V 19 A 2 2 0 0 1 19 21 H 5 A 2 2 0 0 1 3 19 V 5 A 2 2 0 0 1 5 3 Z", "M 15 3 v 18"}, false);
            case 17:
                return IconBuilder.build("numbered-list", new String[]{"M 10 12 h 11", "M 10 18 h 11", "M 10 6 h 11", "M 4 10 h 2", "M 4 6 h 1 v 4", "M 6 18 H 4 c 0 -1 2 -2 2 -3 s -1 -1.5 -2 -1"}, false);
            case 18:
                return IconBuilder.build("audio-file", new String[]{"M 17.5 22 h 0.5 a 2 2 0 0 0 2 -2 V 7 l -5 -5 H 6 a 2 2 0 0 0 -2 2 v 3", "M 14 2 v 4 a 2 2 0 0 0 2 2 h 4", "M 2 19 a 2 2 0 1 1 4 0 v 1 a 2 2 0 1 1 -4 0 v -4 a 6 6 0 0 1 12 0 v 4 a 2 2 0 1 1 -4 0 v -1 a 2 2 0 1 1 4 0"}, false);
            case 19:
                return IconBuilder.build("offline", new String[]{"M 2 2 l 20 20", "M 5.782 5.782 A 7 7 0 0 0 9 19 h 8.5 a 4.5 4.5 0 0 0 1.307 -0.193", "M 21.532 16.5 A 4.5 4.5 0 0 0 17.5 10 h -1.79 A 7.008 7.008 0 0 0 10 5.07"}, false);
            case 20:
                return IconBuilder.build("one-time-code", new String[]{"M 10 2 h 4", "M 12 14 v -4", "M 4 13 a 8 8 0 0 1 8 -7 a 8 8 0 1 1 -5.3 14 L 4 17.6", "M 9 17 H 4 v 5"}, false);
            case 21:
                return IconBuilder.build("open-external", new String[]{"M 15 3 h 6 v 6", "M 10 14 L 21 3", "M 18 13 v 6 a 2 2 0 0 1 -2 2 H 5 a 2 2 0 0 1 -2 -2 V 8 a 2 2 0 0 1 2 -2 h 6"}, false);
            case 22:
                // A single long closed path ends with z, so its last point joins back to
                // (15.39,4.39).
                return IconBuilder.build("packs", new String[]{"M 15.39 4.39 a 1 1 0 0 0 1.68 -0.474 a 2.5 2.5 0 1 1 3.014 3.015 a 1 1 0 0 0 -0.474 1.68 l 1.683 1.682 a 2.414 2.414 0 0 1 0 3.414 L 19.61 15.39 a 1 1 0 0 1 -1.68 -0.474 a 2.5 2.5 0 1 0 -3.014 3.015 a 1 1 0 0 1 0.474 1.68 l -1.683 1.682 a 2.414 2.414 0 0 1 -3.414 0 L 8.61 19.61 a 1 1 0 0 0 -1.68 0.474 a 2.5 2.5 0 1 1 -3.014 -3.015 a 1 1 0 0 0 0.474 -1.68 l -1.683 -1.682 a 2.414 2.414 0 0 1 0 -3.414 L 4.39 8.61 a 1 1 0 0 1 1.68 0.474 a 2.5 2.5 0 1 0 3.014 -3.015 a 1 1 0 0 1 -0.474 -1.68 l 1.683 -1.682 a 2.414 2.414 0 0 1 3.414 0 z"}, false);
            case 23:
                return IconBuilder.build("palette", new String[]{"M 12 22 a 1 1 0 0 1 0 -20 a 10 9 0 0 1 10 9 a 5 5 0 0 1 -5 5 h -2.25 a 1.75 1.75 0 0 0 -1.4 2.8 l 0.3 0.4 a 1.75 1.75 0 0 1 -1.4 2.8 z", "M 13 6.5 A 0.5 0.5 0 1 0 14 6.5 A 0.5 0.5 0 1 0 13 6.5 Z", "M 17 10.5 A 0.5 0.5 0 1 0 18 10.5 A 0.5 0.5 0 1 0 17 10.5 Z", "M 6 12.5 A 0.5 0.5 0 1 0 7 12.5 A 0.5 0.5 0 1 0 6 12.5 Z", "M 8 7.5 A 0.5 0.5 0 1 0 9 7.5 A 0.5 0.5 0 1 0 8 7.5 Z"}, false);
            case 24:
                return IconBuilder.build("partly-cloudy", new String[]{"M 12 2 v 2", "M 4.93 4.93 l 1.41 1.41", "M 20 12 h 2", "M 19.07 4.93 l -1.41 1.41", "M 15.947 12.65 a 4 4 0 0 0 -5.925 -4.128", "M 13 22 H 7 a 5 5 0 1 1 4.9 -6 H 13 a 3 3 0 0 1 0 6 Z"}, false);
            case 25:
                return IconBuilder.build("partly-cloudy-night", new String[]{"M 10.188 8.5 A 6 6 0 0 1 16 4 a 1 1 0 0 0 6 6 a 6 6 0 0 1 -3 5.197", "M 13 16 a 3 3 0 1 1 0 6 H 7 a 5 5 0 1 1 4.9 -6 Z"}, false);
            case 26:
                return IconBuilder.build("location-room", new String[]{"M 11 20 H 2", "M 11 4.562 v 16.157 a 1 1 0 0 0 1.242 0.97 L 19 20 V 5.562 a 2 2 0 0 0 -1.515 -1.94 l -4 -1 A 2 2 0 0 0 11 4.561 z", "M 11 4 H 8 a 2 2 0 0 0 -2 2 v 14", "M 14 12 h 0.01", "M 22 20 h -3"}, false);
            case 27:
                return IconBuilder.build("password", new String[]{"M 4 6 H 20 A 2 2 0 0 1 22 8 V 16 A 2 2 0 0 1 20 18 H 4 A 2 2 0 0 1 2 16 V 8 A 2 2 0 0 1 4 6 Z", "M 12 12 h 0.01", "M 17 12 h 0.01", "M 7 12 h 0.01"}, false);
            case 28:
                // This path array matches the one in the default branch exactly. Only the name and
                // the final flag differ between the two.
                return IconBuilder.build("pause", new String[]{"M 15 4 H 17 A 1 1 0 0 1 18 5 V 19 A 1 1 0 0 1 17 20 H 15 A 1 1 0 0 1 14 19 V 5 A 1 1 0 0 1 15 4 Z", "M 7 4 H 9 A 1 1 0 0 1 10 5 V 19 A 1 1 0 0 1 9 20 H 7 A 1 1 0 0 1 6 19 V 5 A 1 1 0 0 1 7 4 Z"}, false);
            // Catches every index that is not 0 to 28, including negative values.
            default: {
                Lazy iconHolder = IconBuilder.iconHolder;
                // This is the only call that passes true as the third argument. The name and flag
                // are the only things that set this icon apart from the pause case above.
                return IconBuilder.build("pause-filled", new String[]{"M 15 4 H 17 A 1 1 0 0 1 18 5 V 19 A 1 1 0 0 1 17 20 H 15 A 1 1 0 0 1 14 19 V 5 A 1 1 0 0 1 15 4 Z", "M 7 4 H 9 A 1 1 0 0 1 10 5 V 19 A 1 1 0 0 1 9 20 H 7 A 1 1 0 0 1 6 19 V 5 A 1 1 0 0 1 7 4 Z"}, true);
            }
        }
    }
}
