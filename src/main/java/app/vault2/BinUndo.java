/*
 * Holds a kind, an id and a notice, all fixed at construction, with equality and hashing over all
 * three. id and notice are checked non-null at construction. kind is not checked, so hashCode
 * throws NullPointerException if kind is null.
 */
package app.vault2;

import v6.Intrinsics;

/** Undo offer for an entry moved to the bin. */
public final class BinUndo {
  public final CredentialType kind;
  public final String id;
  public final String notice;

  public BinUndo(CredentialType kind, String id, String notice) {
    Intrinsics.e(id, "id");
    Intrinsics.e(notice, "notice");
    this.kind = kind;
    this.id = id;
    this.notice = notice;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BinUndo)) return false;
    BinUndo o = (BinUndo) other;
    // kind is compared with ==, which is enough for enum constants.
    return kind == o.kind
        && Intrinsics.a(id, o.id)
        && Intrinsics.a(notice, o.notice);
  }

  @Override
  public int hashCode() {
    // This hash combines fields in the same order that equals compares them, each step multiplying
    // by 31.
    int result = kind.hashCode();
    result = 31 * result + id.hashCode();
    result = 31 * result + notice.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "BinUndo(kind=" + kind
        + ", id=" + id
        + ", notice=" + notice + ")";
  }
}
