// kotlin.random.Random (d = Random.Default; e.a() = the default random)
package y6;

import kotlin.random.Random;

public final class d_2 {
    public static final Random.Default d = Random.Default;
    public static final d_2 e = new d_2();

    public Random a() {
        return Random.Default;
    }
}
