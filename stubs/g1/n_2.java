package g1;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;

/** Modifier.Node (R8 name) as the copied node-walking code reads it: d = node, i = child, f_3 = kindSet, g = aggregateChildKindSet, p = isAttached, t0 = coroutineScope. */
public abstract class n_2 extends Modifier.Node {
    public n_2 d = this, i;
    public int f_3, g;
    public boolean p;

    @Override
    public void onAttach() {
        p = true;
    }

    @Override
    public void onDetach() {
        p = false;
    }

    public CoroutineScope t0() {
        return getCoroutineScope();
    }
}
