package z1;

/** ui's PointerInputChangeEventProducer.PointerInputData (R8 name; private there): a = uptime, b = positionOnScreen (packed), c = down. */
public final class q_2 {
    public final long a, b;
    public final boolean c;

    public q_2(long uptime, long positionOnScreen, boolean down) {
        a = uptime;
        b = positionOnScreen;
        c = down;
    }
}
