package x4;

// KeePass-format library: compression flag.
public enum a_2 {
   None,
   GZip
}
