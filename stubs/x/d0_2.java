package x;

import androidx.collection.MutableScatterMap;

/**
 * androidx.collection MutableScatterMap (R8 name; the real one is final): holds the real map, and a = metadata,
 * b = keys, c = values are the real map's own arrays (taken again after every call that may grow them, so writes into
 * b and c land in the real map). d = findInsertIndex (negative, inverted, for a new slot), e = get, g = remove,
 * h = removeValueAt.
 */
public final class d0_2 {
    public final MutableScatterMap real;
    public long[] a;
    public Object[] b, c;

    public d0_2() {
        real = new MutableScatterMap();
        sync();
    }

    private void sync() {
        a = real.metadata;
        b = real.keys;
        c = real.values;
    }

    public int d(Object key) {
        int i = real.findInsertIndex(key);
        sync();
        return i;
    }

    public Object e(Object key) {
        return real.get(key);
    }

    public Object g(Object key) {
        Object v = real.remove(key);
        sync();
        return v;
    }

    public Object h(int index) {
        Object v = real.removeValueAt(index);
        sync();
        return v;
    }
}
