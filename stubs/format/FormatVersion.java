package format;

// KeePass-format library: FormatVersion (= c5.p_2).
public class FormatVersion extends c5.p_2 {
   public FormatVersion(short major, short minor) {
      super(major, minor);
   }
}
