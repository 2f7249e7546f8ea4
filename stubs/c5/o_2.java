package c5;

// KeePass-format library: EntryValue.
public abstract class o_2 {
   public abstract String getText();

   public abstract boolean isProtected();
}
