package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/** ScopeUpdateScope (endRestartGroup() result): the restart lambda Java writes to d (block, invalidator) runs with the adaptor. */
public class h1_2 implements ScopeUpdateScope, Function2<Composer, Integer, kotlin.Unit> {
    public Function2 d, block, invalidator;

    public void updateScope(Function2 block) {
        d = block;
    }

    public kotlin.Unit invoke(Composer c, Integer changed) {
        Function2 f = d != null ? d : block != null ? block : invalidator;
        if (f != null) f.invoke(o_2.of(c), changed);
        return kotlin.Unit.INSTANCE;
    }
}
