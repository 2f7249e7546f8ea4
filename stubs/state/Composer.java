package state;

/** Composer: a name of the composer adaptor u0.o_2; EMPTY is the real Composer.Empty. */
public class Composer extends u0.o_2 {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    protected Composer(androidx.compose.runtime.Composer c) {
        super(c);
    }
}
