package kdb.model;

// KeePass-format library: EntryValue as the XML writer sees it.
public abstract class ProtectedValue {
   public abstract String getText();
}
