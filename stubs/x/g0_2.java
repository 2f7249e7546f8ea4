package x;

import androidx.collection.MutableScatterSet;

/** androidx.collection MutableScatterSet (R8 name; the real one is final): holds the real set; a = add, j = remove, g = isEmpty. */
public final class g0_2 {
    public final MutableScatterSet real = new MutableScatterSet();

    public boolean a(Object element) {
        return real.add(element);
    }

    public boolean j(Object element) {
        return real.remove(element);
    }

    public boolean g() {
        return real.isEmpty();
    }
}
