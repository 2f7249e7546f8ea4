/*
 * Invokes onValue.h when called, passing the row's blobId for kinds 0 and 1 or the whole
 * LoginFileRow for any other kind, then returns f6.p_2.a.
 */
package app.ui2;

import app.vault2.LoginFileRow;

public final class ClickAction implements u6.a_2 {
  public ClickAction(u6.c_2 onValue, LoginFileRow item, int index) {
    this.kind = index;
    this.onValue = onValue;
    this.item = item;
  }
  @Override
  public Object a() {
    String blobId;
      // Kinds 0 and 1 run the same steps, so either index sends only the blob id.
      switch (this.kind) {
          case 0:
              blobId = item.blobId;
              onValue.h(blobId);
              break;
          case 1:
              blobId = item.blobId;
              onValue.h(blobId);
              break;
          default:
              onValue.h(item);
              break;
      }

    return f6.p_2.a;
  }
  public final int kind;
  public final LoginFileRow item;
  public final u6.c_2 onValue;
}
