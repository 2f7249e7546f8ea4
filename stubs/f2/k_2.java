package f2;

/** ComposeUiNode (R8 name): a_3 = its Companion. */
public final class k_2 {
    public static final Object a_3 = androidx.compose.ui.node.ComposeUiNode.Companion;
}
