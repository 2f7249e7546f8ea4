/*
 * Two-argument callback that captures a login entry, its health data, a u0.b2_2 value, an enabled
 * flag and four actions. It forwards all of them with the composer to VaultComponents.LoginItem.
 */
package app.ui2;

import app.vault.EntryHealth;
import app.vault.LoginEntry;

public final class PasswordActionsContent implements u6.e_2 {
  public final LoginEntry entry;
  public final EntryHealth settings;
  public final u0.b2_2 focusRequester;
  public final boolean enabled;
  public final u6.a_2 onCopy;
  public final u6.a_2 onShow;
  public final u6.a_2 onHide;
  public final u6.a_2 onSave;

  public PasswordActionsContent(LoginEntry entry, EntryHealth settings, u0.b2_2 focusRequester, boolean enabled, u6.a_2 onCopy, u6.a_2 onShow, u6.a_2 onHide, u6.a_2 onSave, int i) {
    this.entry = entry;
    this.settings = settings;
    this.focusRequester = focusRequester;
    this.enabled = enabled;
    this.onCopy = onCopy;
    this.onShow = onShow;
    this.onHide = onHide;
    this.onSave = onSave;
  }
  @Override
  public Object f(Object A, Object obj1) {
    u0.o_2 composer = (u0.o_2) A;
    ((Number) obj1).intValue();
    // The flags are the fixed result of u0.d_2.U(1); the incoming second argument is read and then
    // dropped.
    int $dirty = u0.d_2.U(1);
    VaultComponents.LoginItem(entry, settings, focusRequester, enabled, onCopy, onShow, onHide, onSave, composer, $dirty);
    return f6.p_2.a;
  }
}
