package z1;

import java.util.List;

/**
 * ui's PointerInputChange (R8 name; the real constructors take value classes, so Java cannot make one): the values
 * the project's copy of PointerInputChangeEventProducer (app.core.ContentWrapper) makes it with: a = id, b = uptime,
 * c = position, d = pressed, e = pressure, f = previousUptime, g = previousPosition, h = previousPressed, i = type,
 * j = historical, k = scrollDelta, l = originalEventPosition (offsets packed).
 */
public final class p_2 {
    public final long a, b, c, f, g, k, l;
    public final boolean d, h;
    public final float e;
    public final int i;
    public final List j;

    public p_2(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime, long previousPosition,
            boolean previousPressed, int type, List historical, long scrollDelta, long originalEventPosition) {
        a = id;
        b = uptime;
        c = position;
        d = pressed;
        e = pressure;
        f = previousUptime;
        g = previousPosition;
        h = previousPressed;
        i = type;
        j = historical;
        k = scrollDelta;
        l = originalEventPosition;
    }
}
