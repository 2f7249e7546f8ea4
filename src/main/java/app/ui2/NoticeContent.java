/*
 * Two-argument callback that stores everything a custom-field row needs. When invoked, it passes
 * those values with the composer to FileScreensKt.customFieldRow.
 */
package app.ui2;

import app.vault.CustomField;

public final class NoticeContent implements u6.e_2 {
  public final String title;
  public final int rows;
  public final int columns;
  public final int spacing;
  public final CustomField item;
  public final boolean enabled;
  public final u6.c_2 onChange;
  public final u6.c_2 onClick;
  public final u6.a_2 onDismiss;
  public final int flags;

  /**
   * The last argument is kept in the flags field and feeds the call below.
   */
  public NoticeContent(String title, int rows, int columns, int spacing, CustomField item, boolean enabled, u6.c_2 onChange, u6.c_2 onClick, u6.a_2 onDismiss, int spareSlot) {
    this.title = title;
    this.rows = rows;
    this.columns = columns;
    this.spacing = spacing;
    this.item = item;
    this.enabled = enabled;
    this.onChange = onChange;
    this.onClick = onClick;
    this.onDismiss = onDismiss;
    this.flags = spareSlot;
  }
  @Override
  public Object f(Object A, Object obj1) {
    Object obj = (u0.o_2)A;
    ((Number)obj1).intValue();
    // The stored flags are ORed with 1 before u0.d_2.U, so flags 4 pass 5. The incoming second
    // argument is read but its value is dropped.
    FileScreensKt.customFieldRow(title, rows, columns, spacing, item, enabled, onChange, onClick, onDismiss, (u0.o_2)obj,    u0.d_2.U(flags | 1));
    return f6.p_2.a;
  }
}
