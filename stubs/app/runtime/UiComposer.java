package app.runtime;

/** Composer: a name of the composer adaptor u0.o_2. */
public class UiComposer extends state.UiComposer {
    protected UiComposer(androidx.compose.runtime.Composer c) {
        super(c);
    }
}
