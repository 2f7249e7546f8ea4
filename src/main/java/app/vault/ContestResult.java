/*
 * Holds three collections from one contest: a LinkedHashSet as push, an ArrayList as copies and a
 * Map kept in an Object field as sent. Equality, hashing and text all use the three values.
 */
package app.vault;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContestResult {
    public final Set getPush() {
        return this.push;
    }

   public final LinkedHashSet push;
   public final List getCopies() {
      return this.copies;
   }

   public final ArrayList copies;
   /**
    * The field is typed Object, but the only constructor assigns it a Map, so this cast always
    * succeeds.
    */
   public final Map getSent() {
      return (Map) this.sent;
   }

   public final Object sent;

   public ContestResult(LinkedHashSet push, ArrayList copies, Map sent) {
      this.push = push;
      this.copies = copies;
      this.sent = sent;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ContestResult)) {
            return false;
         }

         ContestResult that = (ContestResult)other;
         // Each collection is compared with its own equals, so two results with equal contents
         // match even when they are different instances.
         if (!this.push.equals(that.push) || !this.copies.equals(that.copies) || !this.sent.equals(that.sent)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines the three hashes in field order with multiplier 31, using the same fields that
      // equals compares.
      int hash = this.push.hashCode();
      return (hash * 31 + this.copies.hashCode()) * 31 + this.sent.hashCode();
   }

   @Override
   public String toString() {
      return "ContestResult(push=" + this.push + ", copies=" + this.copies + ", sent=" + this.sent + ")";
   }
}
