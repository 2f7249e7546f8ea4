// R8 name of kotlin.sequences.EmptySequence (package-private: a Sequence over emptySequence())
package c7;

public class c_2 {
    public static final h_2 a = kotlin.sequences.SequencesKt.emptySequence()::iterator;
}
