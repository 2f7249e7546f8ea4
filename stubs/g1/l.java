package g1;

/** Modifier.Companion (R8 name; a = Modifier): the empty modifier under the companion names, each a g1.o_2.Box of the real one. */
public class l extends g1.o_2.Box {
    public static final l a = new l();

    public l() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
