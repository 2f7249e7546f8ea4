/*
 * Holds a title and username pair with value equality on both fields and a readable string form.
 */
package app.vault2;

import app.alerts.StringFormat;

public final class CsvPreviewRow {
   public final String title;
   public final String username;

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (!(obj instanceof CsvPreviewRow)) {
         return false;
      }

      CsvPreviewRow csvPreviewRow = (CsvPreviewRow) obj;
      if (!v6.i_2.a(this.title, csvPreviewRow.title)) {
         return false;
      }
      if (!v6.i_2.a(this.username, csvPreviewRow.username)) {
         return false;
      }
      return true;
   }

   /**
    * Computes title hash times 31 plus username hash. For title "a" and username "b" that is
    * 97*31+98 = 3105, and equal rows always hash alike.
    */
   @Override
   public final int hashCode() {
      return this.username.hashCode() + this.title.hashCode() * 31;}

   public CsvPreviewRow(String title, String username) {

      v6.i_2.e(title, "title");
      v6.i_2.e(username, "username");
      this.title = title;
      this.username = username;
   }

   @Override
   public final String toString() {
      return StringFormat.concat("CsvPreviewRow(title=", this.title, ", username=", this.username, ")");
   }
}
