// Compose-internal FocusInvalidationManager (androidx.compose.ui.focus; R8 name, no public counterpart), as the
// copied flush in app.vault.ui.VaultActionHandler case 5 reads it: b = the after-flush callback, c = focus target
// nodes, d = focus event nodes, e = focus property nodes, f = targets to invalidate.
package l1;

public final class e_2 {
    public final u6.a_2 b;
    public final x.g0_2 c = new x.g0_2();
    public final x.g0_2 d = new x.g0_2();
    public final x.g0_2 e = new x.g0_2();
    public final x.g0_2 f = new x.g0_2();

    public e_2(u6.a_2 onFlushed) {
        this.b = onFlushed;
    }
}
