package state;

/** Composer: a name of the composer adaptor u0.o_2. */
public class UiComposer extends o_2 {
    protected UiComposer(androidx.compose.runtime.Composer c) {
        super(c);
    }
}
