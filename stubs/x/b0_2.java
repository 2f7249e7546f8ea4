// androidx.collection MutableObjectList (R8 name; the real class is final): list = the real list, a = add.
package x;

import androidx.collection.MutableObjectList;

public final class b0_2 {
    public final MutableObjectList<Object> list = new MutableObjectList<>(16);

    public void a(Object element) {
        list.add(element);
    }
}
