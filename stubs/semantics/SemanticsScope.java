package semantics;

/** SemanticsPropertyReceiver: the last name of m2.j_2 (put = set). */
public interface SemanticsScope extends m2.j_2 {
    default void put(Object key, Object value) {
        c(key, value);
    }
}
