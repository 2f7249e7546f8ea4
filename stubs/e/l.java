// R8-merged Runnable of androidx.core's font callbacks (shares f7.d_2).
package e;

public class l extends f7.d_2 {
    public l(Object callback, int kind, Object value) {
        super(callback, kind, value);
    }
}
