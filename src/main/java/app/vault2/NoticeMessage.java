/*
 * Holds a required message, an optional title and an urgent flag. It defines no equals or
 * hashCode, so two notices compare by identity.
 */
package app.vault2;

import v6.Intrinsics;

public final class NoticeMessage {
  public final String message;
  public final String title;
  public final boolean urgent;

  public NoticeMessage(String message, String title, boolean urgent) {
    Intrinsics.e(message, "message");
    this.message = message;
    this.title = title;
    this.urgent = urgent;
  }
}
