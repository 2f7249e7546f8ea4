/*
 * Maps a fixed integer id to one icon that is built only when asked for. Each invoke() call passes
 * a name, an array of path strings and a boolean flag to IconBuilder.build and returns whatever
 * that yields. The id is set once in the constructor and never changes, so one instance always
 * produces the same icon kind, and different instances cover different icons. Ids 0 through 28
 * each have their own branch, and any other value, negative ones included, falls through to the
 * last icon.
 */
package app.icons;

import kotlin.Lazy;

import functions.Action0;

public final class IconSupplier implements u6.Function0 {
    /**
     * Fixed at construction and read on every invoke. It is public and final, so callers can see
     * which icon an instance yields but cannot change it.
     */
    public final int id;

    /**
     * No range check happens here. An out-of-range id is accepted and only shows its effect later,
     * when invoke returns the fallback icon.
     */
    public IconSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // The switch runs on every call, so IconBuilder.build is invoked again each time. Whether
        // repeated calls share one result depends on IconBuilder, not on this class.
        switch (this.id) {
            case 0:
                // The first argument is the icon name and the second holds one or more path
                // strings. The false flag here is the value every branch passes except branch 12.
                return IconBuilder.build("search", new String[]{"M 21 21 l -4.34 -4.34", "M 3 11 A 8 8 0 1 0 19 11 A 8 8 0 1 0 3 11 Z"}, false);
            case 1:
                return IconBuilder.build("send", new String[]{"M 14.536 21.686 a 0.5 0.5 0 0 0 0.937 -0.024 l 6.5 -19 a 0.496 0.496 0 0 0 -0.635 -0.635 l -19 6.5 a 0.5 0.5 0 0 0 -0.024 0.937 l 7.93 3.18 a 2 2 0 0 1 1.112 1.11 z", "M 21.854 2.147 l -10.94 10.939"}, false);
            case 2:
                return IconBuilder.build("settings", new String[]{"M 12.22 2 h -0.44 a 2 2 0 0 0 -2 2 v 0.18 a 2 2 0 0 1 -1 1.73 l -0.43 0.25 a 2 2 0 0 1 -2 0 l -0.15 -0.08 a 2 2 0 0 0 -2.73 0.73 l -0.22 0.38 a 2 2 0 0 0 0.73 2.73 l 0.15 0.1 a 2 2 0 0 1 1 1.72 v 0.51 a 2 2 0 0 1 -1 1.74 l -0.15 0.09 a 2 2 0 0 0 -0.73 2.73 l 0.22 0.38 a 2 2 0 0 0 2.73 0.73 l 0.15 -0.08 a 2 2 0 0 1 2 0 l 0.43 0.25 a 2 2 0 0 1 1 1.73 V 20 a 2 2 0 0 0 2 2 h 0.44 a 2 2 0 0 0 2 -2 v -0.18 a 2 2 0 0 1 1 -1.73 l 0.43 -0.25 a 2 2 0 0 1 2 0 l 0.15 0.08 a 2 2 0 0 0 2.73 -0.73 l 0.22 -0.39 a 2 2 0 0 0 -0.73 -2.73 l -0.15 -0.08 a 2 2 0 0 1 -1 -1.74 v -0.5 a 2 2 0 0 1 1 -1.74 l 0.15 -0.09 a 2 2 0 0 0 0.73 -2.73 l -0.22 -0.38 a 2 2 0 0 0 -2.73 -0.73 l -0.15 0.08 a 2 2 0 0 1 -2 0 l -0.43 -0.25 a 2 2 0 0 1 -1 -1.73 V 4 a 2 2 0 0 0 -2 -2 z", "M 9 12 A 3 3 0 1 0 15 12 A 3 3 0 1 0 9 12 Z"}, false);
            case 3:
                // Five strings are passed here. The array length is not fixed by this class: it
                // ranges from one string (branches 4, 11, 12, 13, 14, 16 and 26) to nine (branches
                // 19 and 21).
                return IconBuilder.build("share", new String[]{"M 15 5 A 3 3 0 1 0 21 5 A 3 3 0 1 0 15 5 Z", "M 3 12 A 3 3 0 1 0 9 12 A 3 3 0 1 0 3 12 Z", "M 15 19 A 3 3 0 1 0 21 19 A 3 3 0 1 0 15 19 Z", "M 8.59 13.51 L 15.42 17.49", "M 15.41 6.51 L 8.59 10.49"}, false);
            case 4:
                return IconBuilder.build("shield", new String[]{"M 20 13 c 0 5 -3.5 7.5 -7.66 8.95 a 1 1 0 0 1 -0.67 -0.01 C 7.5 20.5 4 18 4 13 V 6 a 1 1 0 0 1 1 -1 c 2 0 4.5 -1.2 6.24 -2.72 a 1.17 1.17 0 0 1 1.52 0 C 14.51 3.81 17 5 19 5 a 1 1 0 0 1 1 1 z"}, false);
            case 5:
                // Passes the same first string as branch 4 and appends two more. The strings are
                // separate literals, so changing the outline in one branch does not change the
                // other.
                return IconBuilder.build("shield-alert", new String[]{"M 20 13 c 0 5 -3.5 7.5 -7.66 8.95 a 1 1 0 0 1 -0.67 -0.01 C 7.5 20.5 4 18 4 13 V 6 a 1 1 0 0 1 1 -1 c 2 0 4.5 -1.2 6.24 -2.72 a 1.17 1.17 0 0 1 1.52 0 C 14.51 3.81 17 5 19 5 a 1 1 0 0 1 1 1 z", "M 14.5 9.5 l -5 5", "M 9.5 9.5 l 5 5"}, false);
            case 6:
                return IconBuilder.build("bank", new String[]{"M 10 18 v -7", "M 11.12 2.198 a 2 2 0 0 1 1.76 0.006 l 7.866 3.847 c 0.476 0.233 0.31 0.949 -0.22 0.949 H 3.474 c -0.53 0 -0.695 -0.716 -0.22 -0.949 z", "M 14 18 v -7", "M 18 18 v -7", "M 3 22 h 18", "M 6 18 v -7"}, false);
            case 7:
                return IconBuilder.build("sidebar", new String[]{"M 5 3 H 19 A 2 2 0 0 1 21 5 V 19 A 2 2 0 0 1 19 21 H 5 A 2 2 0 0 1 3 19 V 5 A 2 2 0 0 1 5 3 Z", "M 9 3 v 18"}, false);
            case 8:
                return IconBuilder.build("snow", new String[]{"M 4 14.899 A 7 7 0 1 1 15.71 8 h 1.79 a 4.5 4.5 0 0 1 2.5 8.242", "M 8 15 h 0.01", "M 8 19 h 0.01", "M 12 17 h 0.01", "M 12 21 h 0.01", "M 16 15 h 0.01", "M 16 19 h 0.01"}, false);
            case 9:
                return IconBuilder.build("sort", new String[]{"M 21 16 l -4 4 l -4 -4", "M 17 20 V 4", "M 3 8 l 4 -4 l 4 4", "M 7 4 v 16"}, false);
            case 10:
                return IconBuilder.build("mark-read", new String[]{"M 18 6 L 7 17 l -5 -5", "M 22 10 l -7.5 7.5 L 13 16"}, false);
            case 11:
                return IconBuilder.build("star", new String[]{"M 11.525 2.295 a 0.53 0.53 0 0 1 0.95 0 l 2.31 4.679 a 2.123 2.123 0 0 0 1.595 1.16 l 5.166 0.756 a 0.53 0.53 0 0 1 0.294 0.904 l -3.736 3.638 a 2.123 2.123 0 0 0 -0.611 1.878 l 0.882 5.14 a 0.53 0.53 0 0 1 -0.771 0.56 l -4.618 -2.428 a 2.122 2.122 0 0 0 -1.973 0 L 6.396 21.01 a 0.53 0.53 0 0 1 -0.77 -0.56 l 0.881 -5.139 a 2.122 2.122 0 0 0 -0.611 -1.879 L 2.16 9.795 a 0.53 0.53 0 0 1 0.294 -0.906 l 5.165 -0.755 a 2.122 2.122 0 0 0 1.597 -1.16 z"}, false);
            case 12:
                Lazy iconHolder = IconBuilder.holder;
                // Uses exactly the same path strings as branch 11. The true flag is the only
                // argument that differs between the two branches.
                return IconBuilder.build("star-filled", new String[]{"M 11.525 2.295 a 0.53 0.53 0 0 1 0.95 0 l 2.31 4.679 a 2.123 2.123 0 0 0 1.595 1.16 l 5.166 0.756 a 0.53 0.53 0 0 1 0.294 0.904 l -3.736 3.638 a 2.123 2.123 0 0 0 -0.611 1.878 l 0.882 5.14 a 0.53 0.53 0 0 1 -0.771 0.56 l -4.618 -2.428 a 2.122 2.122 0 0 0 -1.973 0 L 6.396 21.01 a 0.53 0.53 0 0 1 -0.77 -0.56 l 0.881 -5.139 a 2.122 2.122 0 0 0 -0.611 -1.879 L 2.16 9.795 a 0.53 0.53 0 0 1 0.294 -0.906 l 5.165 -0.755 a 2.122 2.122 0 0 0 1.597 -1.16 z"}, true);
            case 13:
                return IconBuilder.build("status", new String[]{"M 22 12 h -2.48 a 2 2 0 0 0 -1.93 1.46 l -2.35 8.36 a 0.25 0.25 0 0 1 -0.48 0 L 9.24 2.18 a 0.25 0.25 0 0 0 -0.48 0 l -2.35 8.36 A 2 2 0 0 1 4.49 12 H 2"}, false);
            case 14:
                // This single string is identical to the first string of branch 7 and also appears
                // in branch 20. Editing the shape means editing all three literals.
                return IconBuilder.build("stop", new String[]{"M 5 3 H 19 A 2 2 0 0 1 21 5 V 19 A 2 2 0 0 1 19 21 H 5 A 2 2 0 0 1 3 19 V 5 A 2 2 0 0 1 5 3 Z"}, false);
            case 15:
                return IconBuilder.build("storm", new String[]{"M 6 16.326 A 7 7 0 1 1 15.71 8 h 1.79 a 4.5 4.5 0 0 1 0.5 8.973", "M 13 12 l -3 5 h 4 l -3 5"}, false);
            case 16:
                return IconBuilder.build("streak", new String[]{"M 8.5 14.5 A 2.5 2.5 0 0 0 11 12 c 0 -1.38 -0.5 -2 -1 -3 c -1.072 -2.143 -0.224 -4.054 2 -6 c 0.5 2.5 2 4.9 4 6.5 c 2 1.6 3 3.5 3 5.5 a 7 7 0 1 1 -14 0 c 0 -1.153 0.433 -2.294 1 -3 a 2.5 2.5 0 0 0 2.5 2.5 z"}, false);
            case 17:
                return IconBuilder.build("strikethrough", new String[]{"M 16 4 H 9 a 3 3 0 0 0 -2.83 4", "M 14 12 a 4 4 0 0 1 0 8 H 6", "M 4 12 L 20 12"}, false);
            case 18:
                return IconBuilder.build("bell", new String[]{"M 10.268 21 a 2 2 0 0 0 3.464 0", "M 3.262 15.326 A 1 1 0 0 0 4 17 h 16 a 1 1 0 0 0 0.74 -1.673 C 19.41 13.956 18 12.499 18 8 A 6 6 0 0 0 6 8 c 0 4.499 -1.411 5.956 -2.738 7.326"}, false);
            case 19:
                return IconBuilder.build("sun", new String[]{"M 8 12 A 4 4 0 1 0 16 12 A 4 4 0 1 0 8 12 Z", "M 12 2 v 2", "M 12 20 v 2", "M 4.93 4.93 l 1.41 1.41", "M 17.66 17.66 l 1.41 1.41", "M 2 12 h 2", "M 20 12 h 2", "M 6.34 17.66 l -1.41 1.41", "M 19.07 4.93 l -1.41 1.41"}, false);
            case 20:
                // The array order matters here: the repeated outline from branches 7 and 14 is the
                // second element, not the first, so code that relies on element positions cannot
                // assume the outline comes first.
                return IconBuilder.build("table", new String[]{"M 12 3 v 18", "M 5 3 H 19 A 2 2 0 0 1 21 5 V 19 A 2 2 0 0 1 19 21 H 5 A 2 2 0 0 1 3 19 V 5 A 2 2 0 0 1 5 3 Z", "M 3 9 h 18", "M 3 15 h 18"}, false);
            case 21:
                return IconBuilder.build("memory", new String[]{"M 6 19 v -3", "M 10 19 v -3", "M 14 19 v -3", "M 18 19 v -3", "M 8 11 V 9", "M 16 11 V 9", "M 12 11 V 9", "M 2 15 h 20", "M 2 7 a 2 2 0 0 1 2 -2 h 16 a 2 2 0 0 1 2 2 v 1.1 a 2 2 0 0 0 0 3.837 V 17 a 2 2 0 0 1 -2 2 H 4 a 2 2 0 0 1 -2 -2 v -5.1 a 2 2 0 0 0 0 -3.837 Z"}, false);
            case 22:
                return IconBuilder.build("tag", new String[]{"M 12.586 2.586 A 2 2 0 0 0 11.172 2 H 4 a 2 2 0 0 0 -2 2 v 7.172 a 2 2 0 0 0 0.586 1.414 l 8.704 8.704 a 2.426 2.426 0 0 0 3.42 0 l 6.58 -6.58 a 2.426 2.426 0 0 0 0 -3.42 z", "M 7 7.5 A 0.5 0.5 0 1 0 8 7.5 A 0.5 0.5 0 1 0 7 7.5 Z"}, false);
            case 23:
                return IconBuilder.build("terminal", new String[]{"M 12 19 h 8", "M 4 17 l 6 -6 l -6 -6"}, false);
            case 24:
                return IconBuilder.build("text", new String[]{"M 12 4 v 16", "M 4 7 V 5 a 1 1 0 0 1 1 -1 h 14 a 1 1 0 0 1 1 1 v 2", "M 9 20 h 6"}, false);
            case 25:
                return IconBuilder.build("text-size", new String[]{"M 21 14 h -5", "M 16 16 v -3.5 a 2.5 2.5 0 0 1 5 0 V 16", "M 4.5 13 h 6", "M 3 16 l 4.5 -9 l 4.5 9"}, false);
            case 26:
                return IconBuilder.build("thermometer", new String[]{"M 14 4 v 10.54 a 4 4 0 1 1 -4 0 V 4 a 2 2 0 0 1 4 0 Z"}, false);
            case 27:
                return IconBuilder.build("timer", new String[]{"M 10 2 L 14 2", "M 12 14 L 15 11", "M 4 14 A 8 8 0 1 0 20 14 A 8 8 0 1 0 4 14 Z"}, false);
            case 28:
                return IconBuilder.build("trophy", new String[]{"M 6 9 H 4.5 a 2.5 2.5 0 0 1 0 -5 H 6", "M 18 9 h 1.5 a 2.5 2.5 0 0 0 0 -5 H 18", "M 4 22 h 16", "M 10 14.66 V 17 c 0 0.55 -0.47 0.98 -0.97 1.21 C 7.85 18.75 7 20.24 7 22", "M 14 14.66 V 17 c 0 0.55 0.47 0.98 0.97 1.21 C 16.15 18.75 17 20.24 17 22", "M 18 2 H 6 v 7 a 6 6 0 0 0 12 0 V 2 Z"}, false);
            // Catches every id outside 0 through 28, for example 29 or -1. Invoke therefore never
            // fails on an unknown id, and a mistyped id quietly yields this icon instead.
            default:
                return IconBuilder.build("undo", new String[]{"M 9 14 L 4 9 l 5 -5", "M 4 9 h 10.5 a 5.5 5.5 0 0 1 5.5 5.5 a 5.5 5.5 0 0 1 -5.5 5.5 H 11"}, false);
        }
    }
}
