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

   // VariantDictionary.writeTo: version 1.0, the entries (type, key, value; through r3.i1_2.variant), end byte
   static okio.ByteString encodeVariantMap(java.util.Map map) throws java.io.IOException {
      java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
      out.write(0x00);
      out.write(0x01);
      for (Object o : map.entrySet()) {
         java.util.Map.Entry entry = (java.util.Map.Entry) o;
         String key = (String) entry.getKey();
         Object value = entry.getValue();
         if (value instanceof kdbxheader.VariantUInt32) {
            r3.i1_2.variant(out, 0x04, key, java.nio.ByteBuffer.allocate(4).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(((kdbxheader.VariantUInt32) value).value).array());
         } else if (value instanceof kdbxheader.VariantUInt64) {
            r3.i1_2.variant(out, 0x05, key, java.nio.ByteBuffer.allocate(8).order(java.nio.ByteOrder.LITTLE_ENDIAN).putLong(((kdbxheader.VariantUInt64) value).value).array());
         } else {
            // Values other than the two unsigned-integer kinds are cast to VariantBytes, so bool,
            // signed-integer or string entries of a KDBX variant map throw ClassCastException
            // here.
            r3.i1_2.variant(out, 0x42, key, ((kdbxheader.VariantBytes) value).value.toByteArray());
         }
      }
      out.write(0x00);
      return okio.ByteString.of(out.toByteArray());
   }

   // KeePassDatabase.binaries: KDBX 3 keeps them in Meta, KDBX 4 in the inner header
   static java.util.Map binaryPool(KdbxModel database) {
      if (database instanceof kdbxdb.Kdbx3Database) {
         return ((kdbxdb.Kdbx3Database) database).content.meta.binaries;
      }
      return ((kdbxdb.Kdbx4Database) database).innerHeader.binaries;
   }

   // R8-merged static: kotlin.io.CloseableKt.closeFinally
   static void closeFinally(java.io.Closeable closeable, Throwable cause) {
      kotlin.io.CloseableKt.closeFinally(closeable, cause);
   }
}
