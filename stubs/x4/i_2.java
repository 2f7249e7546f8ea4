package x4;

// KeePass-format library: Signature (e = the KeePass 2.x signature).
public final class i_2 extends header.HeaderSignature {
   public static final i_2 e = new i_2(okio.ByteString.of((byte) 0x03, (byte) 0xD9, (byte) 0xA2, (byte) 0x9A), okio.ByteString.of((byte) 0x67, (byte) 0xFB, (byte) 0x4B, (byte) 0xB5));

   public i_2(okio.ByteString base, okio.ByteString version) {
      super(base, version);
   }
}
