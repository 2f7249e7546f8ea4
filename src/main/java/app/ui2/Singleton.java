/*
 * Provides one shared instance of a class with no state or behavior.
 */
package app.ui2;

public final class Singleton {
    public static final Singleton instance = new Singleton();
}
