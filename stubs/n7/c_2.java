package n7;

// okio.ByteString (placeholder so the KeePass model compiles; the okio stand-in replaces it).
public class c_2 extends okio.ByteString {
   public c_2(byte[] data) {
      super(data);
   }
}
