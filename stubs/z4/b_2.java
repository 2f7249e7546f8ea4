package z4;

// KeePass-format library: crypto errors.
public class b_2 extends a_2 {
   public b_2(String message) {
      super(message);
   }
}
