// kotlin.sequences.Sequence
package app.collections;

public interface KeySequence<T> extends kotlin.sequences.Sequence<T> {
}
