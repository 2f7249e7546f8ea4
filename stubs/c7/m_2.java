// R8-merged small kotlin.sequences classes, ctor (kind, source): 2 = lineSequence, 3 = asSequence(array), 4 = asSequence(iterable)
package c7;

import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public class m_2 implements h_2 {
    private final int a;
    public final Object b;

    public m_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    public Iterator iterator() {
        switch (a) {
            case 2: return StringsKt.lineSequence((CharSequence) b).iterator();
            case 3: return ArraysKt.asSequence((Object[]) b).iterator();
            default: return ((Iterable) b).iterator();
        }
    }
}
