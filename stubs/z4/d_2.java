package z4;

// KeePass-format library: format errors.
public class d_2 extends a_2 {
   public d_2(String message) {
      super(message);
   }
}
