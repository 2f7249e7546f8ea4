package kdbxheader;

// KeePass-format library: header constants (the end-of-header field value).
public final class HeaderFields {
   public static final okio.ByteString END_OF_HEADER = okio.ByteString.of((byte) 13, (byte) 10, (byte) 13, (byte) 10);
}
