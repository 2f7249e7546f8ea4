package kdb.model;

// KeePass-format library: BinaryData as the XML writer sees it.
public abstract class BinaryValue {
   public abstract byte[] bytes();
}
