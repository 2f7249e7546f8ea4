package app.core;

import java.util.UUID;

// KeePass-format library: DatabaseHeader (kdbxheader.Kdbx3Header = Ver3x, kdbxheader.Kdbx4Header = Ver4x).
public interface KdbxHeader {
   kdbxheader.HeaderSignature getSignature();

   kdbxmodel.Version getVersion();

   UUID getCipherId();

   x4.a_2 getCompression();

   okio.ByteString getMasterSeed();

   okio.ByteString getEncryptionIv();

   // R8-merged static: kotlin.io.CloseableKt.closeFinally
   static void closeFinally(java.io.Closeable closeable, Throwable cause) {
      kotlin.io.CloseableKt.closeFinally(closeable, cause);
   }
}
