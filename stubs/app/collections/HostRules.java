// kotlin.sequences.ConstrainedOnceSequence (R8 merged it with other Sequence classes; kind 1 is
// constrainOnce): the wrapped sequence may be iterated only once.
package app.collections;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class HostRules<T> implements KeySequence<T> {
    private final Sequence<T> sequence;

    public HostRules(int kind, Sequence<T> sequence) {
        this.sequence = kotlin.sequences.SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
