// R8-merged statics: H = SequencesKt.iterator(block), Z throws IllegalStateException(message); its Compose
// members belong to the Compose stubs
package a;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

public final class a_2 {
    public static Iterator H(Function2 block) {
        return SequencesKt.iterator(block);
    }

    public static void Z(String message) {
        throw new IllegalStateException(message);
    }
}
