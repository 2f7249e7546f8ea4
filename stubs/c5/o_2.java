package c5;

// KeePass-format library: EntryValue.
public abstract class o_2 extends kdb.model.ProtectedValue {
   public abstract boolean isProtected();
}
