package z1;

import java.util.List;

/**
 * ui's PointerInputEventData (R8 name; internal there, with value-class fields): a = id, b = uptime,
 * c = positionOnScreen, d = position, e = down, f = pressure, g = type, i = historical, j = scrollDelta,
 * k = originalEventPosition (offsets packed).
 */
public final class r_2 {
    public long a, b, c, d, j, k;
    public boolean e;
    public float f;
    public int g;
    public List i;
}
