package state;

/** Composer (R8 name, second copy): a name of the composer adaptor u0.o_2. */
public class o_2 extends Composer {
    protected o_2(androidx.compose.runtime.Composer c) {
        super(c);
    }
}
