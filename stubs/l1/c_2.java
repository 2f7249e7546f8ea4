// Compose's FocusEventModifierNode (R8 name), as the copied flush in app.vault.ui.VaultActionHandler case 5 calls
// it: k = onFocusEvent with the boxed focus state.
package l1;

public interface c_2 {
    void k(q_2 state);
}
