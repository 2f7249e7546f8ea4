package kdbxmodel;

// KeePass-format library: FormatVersion.
public class Version {
   public final short major;
   public final short minor;

   public Version(short major, short minor) {
      this.major = major;
      this.minor = minor;
   }
}
