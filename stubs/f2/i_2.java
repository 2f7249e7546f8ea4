package f2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function0<ComposeUiNode> (R8 name, the node constructor type): the root of the node constructor and setter
 * names (Function0 and Function2 at once, a chain ending in androidx.compose.ui.node.CompositeKeyHashSetter).
 * g: the R8-merged lambda { mutableMapOf() } (DepthSortedSet's lazy map of original depths).
 */
public interface i_2 extends Function0, Function2 {
    Function0 g = java.util.LinkedHashMap::new;
}
