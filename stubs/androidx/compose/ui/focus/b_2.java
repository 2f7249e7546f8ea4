package androidx.compose.ui.focus;

/** FocusOwnerImpl as the copied focus code reads it: f = rootFocusNode, c = onClearFocusForOwner. */
public class b_2 {
    public l1.r_2 f;
    public u6.a_2 c;
}
