package c5;

// KeePass-format library: FormatVersion (= kdbxmodel.Version).
public class p_2 extends kdbxmodel.Version {
   public p_2(short major, short minor) {
      super(major, minor);
   }
}
