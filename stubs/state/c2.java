package state;

/** ProvidableCompositionLocal: a name of u0.c2. */
public class c2 extends u0.c2 {
    public c2(kotlin.jvm.functions.Function0 factory) {
        super(factory);
    }
}
