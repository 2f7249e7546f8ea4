package semantics;

/** Role (boxed value class) as toggleable's role argument. */
public final class InteractionSource {
    public final androidx.compose.ui.semantics.Role role;

    public InteractionSource(androidx.compose.ui.semantics.Role role) {
        this.role = role;
    }
}
