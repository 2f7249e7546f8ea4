package node;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.node.TraversableNodeKt;
import kotlin.jvm.functions.Function1;

/** TraversableNodeKt.traverseDescendants over a node whose visitor answers with EntrySet. */
public final class ViewUtils {
    public static void findDescendants(TraversableNode node, Function1 visit) {
        TraversableNodeKt.traverseDescendants(node, n -> TraverseDescendantsAction.valueOf(((EntrySet) visit.invoke(n)).name()));
    }
}
