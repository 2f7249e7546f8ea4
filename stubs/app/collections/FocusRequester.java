// Compose's MutableVector of pending end-of-apply actions in AndroidComposeView (internal), as
// app.vault.CallbackRouter case 4 uses it: a list of actions (contains, add).
package app.collections;

public final class FocusRequester extends java.util.ArrayList<Object> {
}
