// R8 outlines of a Kotlin data class's hashCode step on an int field: (h + v) * m, the int form of app.alerts.StringFormat's steps.
package app.contacts;

public final class HashHelper {
    private HashHelper() {
    }

    public static int hashInt(int v, int h, int m) {
        return (h + v) * m;
    }

    public static int combine(int v, int h, int m) {
        return (h + v) * m;
    }

    public static int hashAddInt(int v, int h, int m) {
        return (h + v) * m;
    }

    public static int mixInt(int v, int h, int m) {
        return (h + v) * m;
    }
}
