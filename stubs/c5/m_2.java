package c5;

// KeePass-format library: EntryValue.Encrypted.
public final class m_2 extends kdb.model.ProtectedString {
   public final t4.a_2 a;

   public m_2(t4.a_2 value) {
      a = value;
   }

   public String getText() {
      return a.getText();
   }

   public boolean isProtected() {
      return true;
   }
}
