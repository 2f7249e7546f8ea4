package c5;

// KeePass-format library: EntryValue.Plain.
public final class n_2 extends o_2 {
   public final String a;

   public n_2(String text) {
      a = text;
   }

   public String getText() {
      return a;
   }

   public boolean isProtected() {
      return false;
   }
}
