package content;

// KeePass-format library: the block the hashed/HMAC block writer hands its hash callback (block index, size, bytes);
// kdbxdb.ContentBlock is the same under another name.
public class ContentBlock {
   public final long offset;
   public final int index;
   public final byte[] data;

   public ContentBlock(long offset, int index, byte[] data) {
      this.offset = offset;
      this.index = index;
      this.data = data;
   }
}
