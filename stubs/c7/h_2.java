// R8 name of kotlin.sequences.Sequence
package c7;

public interface h_2<T> extends kotlin.sequences.Sequence<T> {
}
