/*
 * Holds a file row with equality over all five fields. Only blobId must be non-null, so name, size
 * and problem may each be null.
 */
package app.vault2;

import v6.Intrinsics;

/** A file attached to a login: its blob id, name, size and state. */
public final class LoginFileRow {
  public final String blobId;
  public final String name;
  /**
   * This is a boxed Long, so it can be null, and equals compares its value, not its identity.
   */
  public final Long size;
  public final boolean waiting;
  public final String problem;

  public LoginFileRow(String blobId, String name, Long size, boolean waiting, String problem) {
    Intrinsics.e(blobId, "blobId");
    this.blobId = blobId;
    this.name = name;
    this.size = size;
    this.waiting = waiting;
    this.problem = problem;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LoginFileRow)) return false;
    LoginFileRow o = (LoginFileRow) other;
    return Intrinsics.a(blobId, o.blobId)
        && Intrinsics.a(name, o.name)
        && Intrinsics.a(size, o.size)
        && waiting == o.waiting
        && Intrinsics.a(problem, o.problem);
  }

  @Override
  public int hashCode() {
    // Null fields add 0, and a false waiting adds 1237. For example, a row with only blobId set
    // (hash h) and waiting false gives 923521·h + 38347, wrapping on int overflow.
    int result = blobId.hashCode();
    result = 31 * result + (name == null ? 0 : name.hashCode());
    result = 31 * result + (size == null ? 0 : size.hashCode());
    result = 31 * result + Boolean.hashCode(waiting);
    result = 31 * result + (problem == null ? 0 : problem.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "LoginFileRow(blobId=" + blobId
        + ", name=" + name
        + ", size=" + size
        + ", waiting=" + waiting
        + ", problem=" + problem + ")";
  }
}
