package z4;

// KeePass-format library: base of its errors.
public class a_2 extends Exception {
   public a_2(String message) {
      super(message);
   }
}
