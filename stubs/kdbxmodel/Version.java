package kdbxmodel;

// KeePass-format library: FormatVersion.
public class Version implements kdb.model.Options {
   public final short major;
   public final short minor;

   public Version(short major, short minor) {
      this.major = major;
      this.minor = minor;
   }

   // kdb.model.Options (app.vault.ScopedAction case 4, UiTask cases 1-2): KDBX 4.1 or later, the version that adds
   // PreviousParentGroup, Tags, and the custom data's and icons' LastModificationTime.
   @Override
   public boolean hasExtendedFields() {
      return major > 4 || (major == 4 && minor >= 1);
   }
}
