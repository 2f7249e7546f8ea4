// Compose-internal focus helpers (androidx.compose.ui.focus FocusEventModifierNodeKt / FocusTargetNode; R8 name, no
// public counterpart), as the copied flush in app.vault.ui.VaultActionHandler case 5 calls them. Their bodies are
// Compose's own and are not copied into this build.
package l1;

public final class d_2 {
    private d_2() {
    }

    /** The combined focus state of the targets under an event node. */
    public static q_2 o(c_2 node) {
        throw new UnsupportedOperationException("Compose focus internals");
    }

    /** Sends a target's changed focus state to its event nodes. */
    public static void A(r_2 target) {
        throw new UnsupportedOperationException("Compose focus internals");
    }
}
