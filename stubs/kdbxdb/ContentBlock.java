package kdbxdb;

// KeePass-format library: the hash callback's block (= content.ContentBlock).
public class ContentBlock extends content.ContentBlock {
   public ContentBlock(long offset, int index, byte[] data) {
      super(offset, index, data);
   }
}
