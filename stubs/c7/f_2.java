// R8 name of kotlin.sequences.FlatteningSequence
package c7;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;

public class f_2 implements h_2 {
    private final FlatteningSequence s;

    public f_2(Sequence sequence, Function1 transformer, Function1 iterator) { s = new FlatteningSequence(sequence, transformer, iterator); }

    public Iterator iterator() { return s.iterator(); }
}
