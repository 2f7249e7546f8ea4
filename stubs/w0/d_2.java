package w0;

import java.util.Arrays;

/**
 * Stands for androidx.compose.runtime.collection.MutableVector (R8 name w0.d_2) as the copied LayoutNode
 * tree walks (TaggedHolder, VaultActionHandler) use it: d = content array, f = size, b = add, l = isNotEmpty,
 * n = removeAt. Those copies read the fields directly, which the real class does not expose under these
 * names, so this keeps the same array-backed layout.
 */
public final class d_2 {
    public Object[] d;
    public int f;

    public d_2(Object[] content) {
        this.d = content;
    }

    public boolean b(Object element) {
        if (f + 1 > d.length) {
            d = Arrays.copyOf(d, Math.max(f + 1, d.length * 2));
        }
        d[f++] = element;
        return true;
    }

    public boolean l() {
        return f != 0;
    }

    public Object n(int index) {
        Object removed = d[index];
        if (index != f - 1) {
            System.arraycopy(d, index + 1, d, index, f - index - 1);
        }
        f--;
        d[f] = null;
        return removed;
    }

    // a = add at index, as app.alerts.SuspendTask kind 8 queues bringIntoView requests.
    public void a(int index, Object element) {
        if (f + 1 > d.length) {
            d = Arrays.copyOf(d, Math.max(f + 1, d.length * 2));
        }
        if (index != f) {
            System.arraycopy(d, index, d, index + 1, f - index);
        }
        d[index] = element;
        f++;
    }
}
