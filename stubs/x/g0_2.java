package x;

import androidx.collection.MutableScatterSet;

/**
 * androidx.collection MutableScatterSet (R8 name; the real one is final): holds the real set; a = add, j = remove,
 * g = isEmpty, b() = clear, c = contains. The fields a (metadata) and b (elements) are the real set's tables, which
 * the copied focus code (app.vault.ui.VaultActionHandler) scans directly; every change goes through this class, so
 * they are taken again after each one.
 */
public final class g0_2 {
    public final MutableScatterSet real = new MutableScatterSet();
    public long[] a = real.metadata;
    public Object[] b = real.elements;

    private <T> T sync(T result) {
        a = real.metadata;
        b = real.elements;
        return result;
    }

    public boolean a(Object element) {
        return sync(real.add(element));
    }

    public boolean j(Object element) {
        return sync(real.remove(element));
    }

    public void b() {
        real.clear();
        sync(null);
    }

    public boolean c(Object element) {
        return real.contains(element);
    }

    public boolean g() {
        return real.isEmpty();
    }
}
