// R8-merged statics: Z throws IllegalStateException(message); its Compose members belong to the Compose stubs
package a;

public final class a_2 {
    public static void Z(String message) {
        throw new IllegalStateException(message);
    }
}
