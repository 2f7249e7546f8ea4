package e1;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;

/** SnapshotStateList (mutableStateListOf()): a list whose reads and writes go to a real SnapshotStateList. */
public class u_2 extends AbstractList<Object> {
    /**
     * Unlike SnapshotStateList, this wrapper is no StateObject; only l is.
     */
    public final SnapshotStateList<Object> l = new SnapshotStateList<>();

    public Object get(int i) {
        return l.get(i);
    }

    public int size() {
        return l.size();
    }

    public Object set(int i, Object v) {
        return l.set(i, v);
    }

    public void add(int i, Object v) {
        l.add(i, v);
    }

    public Object remove(int i) {
        return l.remove(i);
    }

    public void clear() {
        l.clear();
    }
}
