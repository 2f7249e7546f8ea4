package runtime;

/** Composer: the last name of the composer adaptor u0.o_2, the class of every adaptor (made by u0.o_2.of). */
public final class ComposerImpl extends app.runtime.UiComposer {
    public ComposerImpl(androidx.compose.runtime.Composer c) {
        super(c);
    }
}
