// R8 name of the kotlin.sequences flatMap lambda singleton (Iterable::iterator)
package c7;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public class o_2 {
    public static final Function1<Iterable, Iterator> l = Iterable::iterator;
}
