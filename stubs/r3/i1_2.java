/*
 * Reads KDBX 3.1 and 4 files into the database model and writes KDBX 4 files, parsing XML through
 * DOM and building it with the kotlin-xml nodes. In this stub, entry auto-type settings and Meta
 * custom icons are neither read nor written: their constructor slots get null and an empty map.
 * The writer also leaves out some elements that the reader accepts. The library reads and writes
 * all of these.
 */
package r3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.UnaryOperator;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.ChaCha20ParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;
import kdb.model.DeletedObject;
import kdb.model.Meta;
import kdb.model.TimeData;
import kotlin.jvm.functions.Function1;
import okio.ByteString;
import org.redundent.kotlin.xml.Node;
import org.redundent.kotlin.xml.PrintOptions;
import org.w3c.dom.Element;

// KeePass-format library: KDBX codec (k = encode; w = modify the group with a uuid; decode reads KDBX 4 and 3.1).
public final class i1_2 {
   private static final UUID AES_KDF = UUID.fromString("c9d9f39a-628a-4460-bf74-0d08c18a4fea");
   private static final UUID AES_KDF4 = UUID.fromString("7c02bb82-79a7-4ac0-927d-114a00648238");
   private static final byte[] SALSA_IV = {(byte) 0xE8, 0x30, 0x09, 0x4B, (byte) 0x97, 0x20, 0x5D, 0x2A};
   private static final long EPOCH_OFFSET = 62135596800L;

   public static c5.q_2 w(kdb.model.DatabaseGroup group, UUID uuid, Function1 block) {
      if (group.uuid.equals(uuid)) {
         return (c5.q_2) block.invoke(group);
      }
      List groups = new ArrayList();
      for (Object child : group.groups) {
         groups.add(w((kdb.model.DatabaseGroup) child, uuid, block));
      }
      return (c5.q_2) kdb.model.DatabaseGroup.copy(group, null, groups, null, 57343);
   }

   public static void k(r5.b_2 database, OutputStream out) throws IOException, z4.a_2 {
      if (!(database instanceof w4.d_2)) {
         throw new z4.KdbxFormatException("Only KDBX 4 databases can be written.", 2);
      }
      w4.d_2 db = (w4.d_2) database;
      x4.c_2 header = db.b;
      ByteArrayOutputStream head = new ByteArrayOutputStream();
      head.write(header.a.base.toByteArray());
      head.write(header.a.version.toByteArray());
      le(head, header.b.minor, 2);
      le(head, header.b.major, 2);
      field4(head, 2, uuidBytes(header.c));
      ByteArrayOutputStream flag = new ByteArrayOutputStream();
      le(flag, header.d == x4.a_2.GZip ? 1 : 0, 4);
      field4(head, 3, flag.toByteArray());
      field4(head, 4, header.e.toByteArray());
      field4(head, 7, header.f.toByteArray());
      field4(head, 11, kdfDictionary(header.g));
      // The header ends here without a public custom data field (id 12), and decode never reads
      // one, always giving the header an empty map. The library carries public custom data through
      // both reading and writing.
      field4(head, 0, new byte[]{13, 10, 13, 10});
      byte[] headerBytes = head.toByteArray();
      byte[] transformed = transformKey(db.a, header.g);
      byte[] hmacBase = sha(sha("SHA-512", header.e.toByteArray(), transformed, new byte[]{1}));
      ByteArrayOutputStream plain = new ByteArrayOutputStream();
      x4.e_2 inner = db.d;
      ByteArrayOutputStream id = new ByteArrayOutputStream();
      le(id, inner.a.ordinal(), 4);
      field4(plain, 1, id.toByteArray());
      field4(plain, 2, inner.b.toByteArray());
      List hashes = new ArrayList(inner.c.keySet());
      for (Object value : inner.c.values()) {
         kdbxmodel.BinaryData binary = (kdbxmodel.BinaryData) value;
         byte[] content = binary.getContent();
         byte[] data = new byte[content.length + 1];
         data[0] = (byte) (binary.isProtected() ? 1 : 0);
         System.arraycopy(content, 0, data, 1, content.length);
         field4(plain, 3, data);
      }
      field4(plain, 0, new byte[0]);
      plain.write(writeXml(db.c, stream(inner.a, inner.b.toByteArray()), hashes));
      byte[] payload = plain.toByteArray();
      if (header.d == x4.a_2.GZip) {
         payload = gzip(payload);
      }
      byte[] encrypted = cipher(true, header.c, sha(sha("SHA-256", header.e.toByteArray(), transformed)), header.f.toByteArray(), payload);
      out.write(headerBytes);
      out.write(sha(sha("SHA-256", headerBytes)));
      out.write(hmac(hmacBase, -1L, headerBytes));
      long index = 0;
      for (int offset = 0; ; index++) {
         int size = Math.min(1048576, encrypted.length - offset);
         byte[] block = Arrays.copyOfRange(encrypted, offset, offset + size);
         ByteArrayOutputStream signed = new ByteArrayOutputStream();
         le(signed, index, 8);
         le(signed, size, 4);
         signed.write(block);
         out.write(hmac(hmacBase, index, signed.toByteArray()));
         le(out, size, 4);
         out.write(block);
         offset += size;
         if (size == 0) {
            break;
         }
      }
      out.flush();
   }

   public static r5.b_2 decode(InputStream input, s5.f0_2 credentials) throws IOException, z4.a_2 {
      byte[] all = input.readAllBytes();
      ByteArrayInputStream in = new ByteArrayInputStream(all);
      boolean keePass = ByteString.of(readN(in, 4)).equals(x4.i_2.e.base) && ByteString.of(readN(in, 4)).equals(x4.i_2.e.version);
      int minor = (int) readLe(in, 2);
      int major = (int) readLe(in, 2);
      if (!keePass) {
         throw new z4.KdbxFormatException("Not a KeePass 2 database.", 1);
      }
      boolean v4 = major >= 4;
      if (major < 3 || major > 4) {
         throw new z4.KdbxFormatException("Unsupported KDBX version " + major + "." + minor + ".", 1);
      }
      Map<Integer, byte[]> fields = new LinkedHashMap<>();
      while (true) {
         int fieldId = in.read();
         int length = (int) readLe(in, v4 ? 4 : 2);
         byte[] data = readN(in, length);
         if (fieldId <= 0) {
            break;
         }
         fields.put(fieldId, data);
      }
      byte[] headerBytes = Arrays.copyOf(all, all.length - in.available());
      ByteArrayInputStream rest = in;
      UUID cipherId = uuid(require(fields, 2));
      x4.a_2 compression = readLe(new ByteArrayInputStream(require(fields, 3)), 4) == 1 ? x4.a_2.GZip : x4.a_2.None;
      byte[] masterSeed = require(fields, 4);
      byte[] iv = require(fields, 7);
      c5.p_2 version = new c5.p_2((short) major, (short) minor);
      if (v4) {
         Object kdf = readKdf(require(fields, 11));
         if (!Arrays.equals(readN(rest, 32), sha(sha("SHA-256", headerBytes)))) {
            throw new z4.KdbxFormatException("Header checksum mismatch.", 1);
         }
         byte[] transformed = transformKey(credentials, kdf);
         byte[] hmacBase = sha(sha("SHA-512", masterSeed, transformed, new byte[]{1}));
         if (!MessageDigest.isEqual(readN(rest, 32), hmac(hmacBase, -1L, headerBytes))) {
            throw new z4.InvalidCredentialsException("Wrong passphrase or key file.");
         }
         ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
         for (long index = 0; ; index++) {
            byte[] mac = readN(rest, 32);
            int size = (int) readLe(rest, 4);
            byte[] block = readN(rest, size);
            ByteArrayOutputStream signed = new ByteArrayOutputStream();
            le(signed, index, 8);
            le(signed, size, 4);
            signed.write(block);
            if (!MessageDigest.isEqual(mac, hmac(hmacBase, index, signed.toByteArray()))) {
               throw new z4.KdbxFormatException("Block " + index + " is corrupted.", 3);
            }
            if (size == 0) {
               break;
            }
            encrypted.write(block);
         }
         byte[] payload = cipher(false, cipherId, sha(sha("SHA-256", masterSeed, transformed)), iv, encrypted.toByteArray());
         if (compression == x4.a_2.GZip) {
            payload = gunzip(payload);
         }
         ByteArrayInputStream body = new ByteArrayInputStream(payload);
         s4.d_2 algorithm = null;
         byte[] streamKey = null;
         Map binaries = new LinkedHashMap();
         List hashes = new ArrayList();
         while (true) {
            int fieldId = body.read();
            byte[] data = readN(body, (int) readLe(body, 4));
            if (fieldId <= 0) {
               break;
            } else if (fieldId == 1) {
               algorithm = crs((int) readLe(new ByteArrayInputStream(data), 4));
            } else if (fieldId == 2) {
               streamKey = data;
            } else if (fieldId == 3) {
               byte[] content = Arrays.copyOfRange(data, 1, data.length);
               ByteString hash = ByteString.of(content).sha256();
               hashes.add(hash);
               binaries.put(hash, new c5.d_2(data[0] != 0, content));
            }
         }
         if (algorithm == null || streamKey == null) {
            throw new z4.KdbxFormatException("No random stream in the inner header.", 1);
         }
         c5.i_2 content = readXml(body.readAllBytes(), stream(algorithm, streamKey), hashes, null);
         x4.c_2 header = new x4.c_2(x4.i_2.e, version, cipherId, compression, ByteString.of(masterSeed), ByteString.of(iv), kdf, new LinkedHashMap());
         return new w4.d_2(credentials, header, content, new x4.e_2(algorithm, ByteString.of(streamKey), binaries));
      }
      byte[] seed = require(fields, 5);
      long rounds = readLe(new ByteArrayInputStream(require(fields, 6)), 8);
      byte[] transformed = transformKey(credentials, new x4.AesKdfParams(rounds, ByteString.of(seed)));
      byte[] plain;
      try {
         plain = cipher(false, cipherId, sha(sha("SHA-256", masterSeed, transformed)), iv, rest.readAllBytes());
      } catch (z4.KdbxFormatException e) {
         throw new z4.InvalidCredentialsException("Wrong passphrase or key file.");
      }
      byte[] startBytes = require(fields, 9);
      if (plain.length < 32 || !MessageDigest.isEqual(Arrays.copyOf(plain, 32), startBytes)) {
         throw new z4.InvalidCredentialsException("Wrong passphrase or key file.");
      }
      ByteArrayInputStream blocks = new ByteArrayInputStream(plain, 32, plain.length - 32);
      ByteArrayOutputStream xml = new ByteArrayOutputStream();
      while (true) {
         readLe(blocks, 4);
         byte[] hash = readN(blocks, 32);
         int size = (int) readLe(blocks, 4);
         if (size == 0) {
            break;
         }
         byte[] block = readN(blocks, size);
         if (!Arrays.equals(hash, sha(sha("SHA-256", block)))) {
            throw new z4.KdbxFormatException("Hashed block is corrupted.", 3);
         }
         xml.write(block);
      }
      byte[] document = compression == x4.a_2.GZip ? gunzip(xml.toByteArray()) : xml.toByteArray();
      s4.d_2 algorithm = crs((int) readLe(new ByteArrayInputStream(require(fields, 10)), 4));
      byte[] streamKey = require(fields, 8);
      Map binaries = new LinkedHashMap();
      c5.i_2 content = readXml(document, stream(algorithm, streamKey), new ArrayList(), binaries);
      kdbxheader.Kdbx3Header header = new kdbxheader.Kdbx3Header(x4.i_2.e, version, cipherId, compression, ByteString.of(masterSeed), ByteString.of(iv), ByteString.of(seed), rounds, algorithm, ByteString.of(streamKey), ByteString.of(startBytes));
      return new w4.c_2(credentials, header, content);
   }

   private static byte[] transformKey(s5.f0_2 credentials, Object kdf) throws z4.a_2 {
      byte[] composite = sha(sha("SHA-256", credentials.a == null ? new byte[0] : credentials.a.a(), credentials.b == null ? new byte[0] : credentials.b.a()));
      if (kdf instanceof x4.AesKdfParams) {
         x4.AesKdfParams aes = (x4.AesKdfParams) kdf;
         try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aes.keySource.toByteArray(), "AES"));
            for (long round = 0; round < aes.rounds; round++) {
               cipher.update(composite, 0, 32, composite, 0);
            }
         } catch (GeneralSecurityException e) {
            throw new z4.InvalidKdfSeedException("Wrong KDF seed used for decryption.");
         }
         return sha(sha("SHA-256", composite));
      }
      x4.h_2 argon = (x4.h_2) kdf;
      u4.Argon2Version version = argon.version == 0x13 ? u4.Argon2Version.Ver13 : u4.Argon2Version.Ver10;
      return new u4.Argon2Context(argon.type.b, version, argon.salt.toByteArray(), argon.secret == null ? null : argon.secret.toByteArray(), argon.associatedData == null ? null : argon.associatedData.toByteArray(), (int) argon.iterations, argon.lanes, (int) (argon.memoryKib / 1024)).derive(composite, 32);
   }

   private static byte[] cipher(boolean encrypt, UUID cipherId, byte[] key, byte[] iv, byte[] data) throws z4.a_2 {
      try {
         Cipher cipher;
         int mode = encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
         if (cipherId.equals(v4.c_2.Aes.g)) {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
         } else if (cipherId.equals(v4.c_2.ChaCha20.g)) {
            cipher = Cipher.getInstance("ChaCha20", "SunJCE");
            cipher.init(mode, new SecretKeySpec(key, "ChaCha20"), new ChaCha20ParameterSpec(iv, 0));
         } else {
            throw new z4.UnsupportedAlgorithmException("Unsupported cipher ID (" + cipherId + ").", 2);
         }
         return cipher.doFinal(data);
      } catch (java.security.NoSuchAlgorithmException | javax.crypto.NoSuchPaddingException e) {
         throw new z4.UnsupportedAlgorithmException(e.getMessage(), 0);
      } catch (GeneralSecurityException e) {
         throw new z4.KdbxFormatException("The payload could not be decrypted.", 3);
      }
   }

   private static UnaryOperator<byte[]> stream(s4.d_2 algorithm, byte[] key) throws z4.a_2 {
      try {
         if (algorithm == s4.d_2.ChaCha20) {
            byte[] hash = sha(sha("SHA-512", key));
            // SunJCE by name (also for the payload cipher): under Robolectric the first provider's ChaCha20 does not
            // take the ChaCha20ParameterSpec's nonce, so a written stream did not read back.
            Cipher cipher = Cipher.getInstance("ChaCha20", "SunJCE");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(hash, 32), "ChaCha20"), new ChaCha20ParameterSpec(Arrays.copyOfRange(hash, 32, 44), 0));
            return bytes -> bytes.length == 0 ? bytes : cipher.update(bytes);
         }
         return new Salsa20(sha(sha("SHA-256", key)), SALSA_IV);
      } catch (GeneralSecurityException e) {
         throw new z4.UnsupportedAlgorithmException(e.getMessage(), 0);
      }
   }

   private static byte[] kdfDictionary(Object kdf) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      le(out, 0x100, 2);
      if (kdf instanceof x4.AesKdfParams) {
         x4.AesKdfParams aes = (x4.AesKdfParams) kdf;
         variant(out, 0x42, "$UUID", uuidBytes(AES_KDF));
         variant(out, 0x05, "R", leBytes(aes.rounds, 8));
         variant(out, 0x42, "S", aes.keySource.toByteArray());
      } else {
         x4.h_2 argon = (x4.h_2) kdf;
         variant(out, 0x42, "$UUID", uuidBytes(argon.type.a));
         variant(out, 0x42, "S", argon.salt.toByteArray());
         variant(out, 0x04, "P", leBytes(argon.lanes, 4));
         variant(out, 0x05, "M", leBytes(argon.memoryKib, 8));
         variant(out, 0x05, "I", leBytes(argon.iterations, 8));
         variant(out, 0x04, "V", leBytes(argon.version, 4));
         if (argon.secret != null) {
            variant(out, 0x42, "K", argon.secret.toByteArray());
         }
         if (argon.associatedData != null) {
            variant(out, 0x42, "A", argon.associatedData.toByteArray());
         }
      }
      out.write(0);
      return out.toByteArray();
   }

   private static Object readKdf(byte[] dictionary) throws IOException, z4.a_2 {
      ByteArrayInputStream in = new ByteArrayInputStream(dictionary);
      readLe(in, 2);
      Map<String, byte[]> values = new LinkedHashMap<>();
      int type;
      while ((type = in.read()) > 0) {
         String key = new String(readN(in, (int) readLe(in, 4)), StandardCharsets.UTF_8);
         values.put(key, readN(in, (int) readLe(in, 4)));
      }
      UUID id = uuid(require(values, "$UUID"));
      if (id.equals(AES_KDF) || id.equals(AES_KDF4)) {
         return new x4.AesKdfParams(leLong(require(values, "R")), ByteString.of(require(values, "S")));
      }
      for (x4.g_2 variant : x4.g_2.values()) {
         if (variant.a.equals(id)) {
            byte[] secret = values.get("K");
            byte[] data = values.get("A");
            return new x4.h_2(variant, ByteString.of(require(values, "S")), (int) leLong(require(values, "P")), leLong(require(values, "M")), leLong(require(values, "I")), (int) leLong(require(values, "V")), secret == null ? null : ByteString.of(secret), data == null ? null : ByteString.of(data));
         }
      }
      throw new z4.UnsupportedAlgorithmException("Unsupported KDF " + id + ".", 1);
   }

   public static void variant(OutputStream out, int type, String key, byte[] value) throws IOException {
      out.write(type);
      byte[] name = key.getBytes(StandardCharsets.UTF_8);
      le(out, name.length, 4);
      out.write(name);
      le(out, value.length, 4);
      out.write(value);
   }

   private static byte[] writeXml(c5.i_2 content, UnaryOperator<byte[]> stream, List hashes) {
      Node root = new Node("KeePassFile");
      root.setIncludeXmlProlog(true);
      writeContent(root, content, stream, hashes);
      return root.toString(new PrintOptions(false, true, false, false, "")).getBytes(StandardCharsets.UTF_8);
   }

   // The Meta and Root elements of [content] under [root] (kdbxxml.ContentXmlWriter writes through it): protected
   // values go through [stream], binary references are indexes into [hashes].
   public static void writeContent(Node root, c5.i_2 content, UnaryOperator<byte[]> stream, List hashes) {
      Meta meta = content.a;
      Node m = child(root, "Meta");
      text(m, "Generator", meta.generator);
      text(m, "SettingsChanged", time(meta.settingsChanged));
      text(m, "DatabaseName", meta.name);
      text(m, "DatabaseNameChanged", time(meta.nameChanged));
      text(m, "DatabaseDescription", meta.description);
      text(m, "DatabaseDescriptionChanged", time(meta.descriptionChanged));
      text(m, "DefaultUserName", meta.defaultUser);
      text(m, "DefaultUserNameChanged", time(meta.defaultUserChanged));
      text(m, "MaintenanceHistoryDays", String.valueOf(meta.maintenanceHistoryDays));
      text(m, "Color", meta.color);
      text(m, "MasterKeyChanged", time(meta.masterKeyChanged));
      text(m, "MasterKeyChangeRec", String.valueOf(meta.masterKeyChangeRec));
      text(m, "MasterKeyChangeForce", String.valueOf(meta.masterKeyChangeForce));
      Node protection = child(m, "MemoryProtection");
      String[] flags = {"ProtectTitle", "ProtectUserName", "ProtectPassword", "ProtectURL", "ProtectNotes"};
      for (s4.g_2 flag : s4.g_2.values()) {
         text(protection, flags[flag.ordinal()], bool(meta.memoryProtection.contains(flag)));
      }
      text(m, "RecycleBinEnabled", bool(meta.recycleBinEnabled));
      text(m, "RecycleBinUUID", uuidText(meta.recycleBinUuid));
      text(m, "RecycleBinChanged", time(meta.recycleBinChanged));
      text(m, "EntryTemplatesGroup", uuidText(meta.entryTemplatesGroup));
      text(m, "EntryTemplatesGroupChanged", time(meta.entryTemplatesGroupChanged));
      text(m, "HistoryMaxItems", String.valueOf(meta.historyMaxItems));
      text(m, "HistoryMaxSize", String.valueOf(meta.historyMaxSize));
      text(m, "LastSelectedGroup", uuidText(meta.lastSelectedGroup));
      text(m, "LastTopVisibleGroup", uuidText(meta.lastTopVisibleGroup));
      customData(m, meta.customData);
      Node r = child(root, "Root");
      writeGroup(r, content.b, stream, hashes);
      Node deleted = child(r, "DeletedObjects");
      for (Object item : content.c) {
         DeletedObject object = (DeletedObject) item;
         Node node = child(deleted, "DeletedObject");
         text(node, "UUID", uuidText(object.id));
         text(node, "DeletionTime", time(object.deletionTime));
      }
   }

   private static void writeGroup(Node parent, kdb.model.DatabaseGroup group, UnaryOperator<byte[]> stream, List hashes) {
      Node g = child(parent, "Group");
      // Unlike the library, this stub writes no CustomIconUUID, PreviousParentGroup or Tags for a
      // group, although readGroup reads all three. Those values are therefore lost when a database
      // is written and read back.
      text(g, "UUID", uuidText(group.uuid));
      text(g, "Name", group.name);
      text(g, "Notes", group.notes);
      text(g, "IconID", String.valueOf(group.icon.ordinal()));
      writeTimes(g, group.times);
      text(g, "IsExpanded", bool(group.expanded));
      text(g, "DefaultAutoTypeSequence", group.defaultAutoTypeSequence);
      text(g, "EnableAutoType", group.enableAutoType == null ? "null" : bool(group.enableAutoType));
      text(g, "EnableSearching", group.enableSearching == null ? "null" : bool(group.enableSearching));
      text(g, "LastTopVisibleEntry", uuidText(group.lastTopVisibleEntry));
      customData(g, group.customData);
      for (Object entry : group.entries) {
         writeEntry(g, (kdb.model.DatabaseEntry) entry, stream, hashes);
      }
      for (Object child : group.groups) {
         writeGroup(g, (kdb.model.DatabaseGroup) child, stream, hashes);
      }
   }

   private static void writeEntry(Node parent, kdb.model.DatabaseEntry entry, UnaryOperator<byte[]> stream, List hashes) {
      Node e = child(parent, "Entry");
      // This stub writes no CustomIconUUID or PreviousParentGroup element for an entry, and no
      // AutoType element, whereas the library writes them. readEntry still reads the first two
      // back.
      text(e, "UUID", uuidText(entry.uuid));
      text(e, "IconID", String.valueOf(entry.icon.ordinal()));
      text(e, "ForegroundColor", entry.foregroundColor);
      text(e, "BackgroundColor", entry.backgroundColor);
      text(e, "OverrideURL", entry.overrideUrl);
      text(e, "Tags", String.join(";", entry.tags));
      writeTimes(e, entry.times);
      for (Object item : entry.fields.a.entrySet()) {
         Map.Entry field = (Map.Entry) item;
         c5.o_2 value = (c5.o_2) field.getValue();
         Node s = child(e, "String");
         text(s, "Key", (String) field.getKey());
         if (value.isProtected()) {
            Node v = s.element("Value", Base64.getEncoder().encodeToString(stream.apply(value.getText().getBytes(StandardCharsets.UTF_8))), null);
            v.set("Protected", "True");
         } else {
            text(s, "Value", value.getText());
         }
      }
      for (Object item : entry.binaries) {
         c5.f_2 reference = (c5.f_2) item;
         Node b = child(e, "Binary");
         text(b, "Key", reference.b);
         child(b, "Value").set("Ref", String.valueOf(hashes.indexOf(reference.a)));
      }
      customData(e, entry.customData);
      Node history = child(e, "History");
      for (Object old : entry.history) {
         writeEntry(history, (kdb.model.DatabaseEntry) old, stream, hashes);
      }
   }

   private static void writeTimes(Node parent, TimeData times) {
      Node t = child(parent, "Times");
      text(t, "CreationTime", time(times.creationTime));
      text(t, "LastModificationTime", time(times.lastModificationTime));
      text(t, "LastAccessTime", time(times.lastAccessTime));
      text(t, "ExpiryTime", time(times.expiryTime));
      text(t, "Expires", bool(times.expires));
      text(t, "UsageCount", String.valueOf(times.usageCount));
      text(t, "LocationChanged", time(times.locationChanged));
   }

   private static void customData(Node parent, Map data) {
      if (data.isEmpty()) {
         return;
      }
      Node c = child(parent, "CustomData");
      for (Object item : data.entrySet()) {
         Map.Entry pair = (Map.Entry) item;
         kdb.model.CustomDataItem value = (kdb.model.CustomDataItem) pair.getValue();
         Node i = child(c, "Item");
         text(i, "Key", (String) pair.getKey());
         text(i, "Value", value.value);
         text(i, "LastModificationTime", time(value.lastModified));
      }
   }

   private static Node child(Node parent, String name) {
      Node node = new Node(name);
      parent.addNode(node);
      return node;
   }

   private static void text(Node parent, String name, String value) {
      if (value != null) {
         parent.element(name, value, null);
      }
   }

   private static String bool(boolean value) {
      return value ? "True" : "False";
   }

   private static String time(Instant instant) {
      return instant == null ? null : Base64.getEncoder().encodeToString(leBytes(instant.getEpochSecond() + EPOCH_OFFSET, 8));
   }

   private static String uuidText(UUID uuid) {
      return uuid == null ? null : Base64.getEncoder().encodeToString(uuidBytes(uuid));
   }

   private static c5.i_2 readXml(byte[] document, UnaryOperator<byte[]> stream, List hashes, Map binaries) throws z4.a_2 {
      Element root;
      try {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setExpandEntityReferences(false);
         root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(document)).getDocumentElement();
      } catch (Exception e) {
         throw new z4.KdbxFormatException("The XML document could not be read.", 3);
      }
      unprotect(root, stream);
      Element m = first(root, "Meta");
      Element protection = first(m, "MemoryProtection");
      Set memory = new LinkedHashSet();
      String[] flags = {"ProtectTitle", "ProtectUserName", "ProtectPassword", "ProtectURL", "ProtectNotes"};
      for (s4.g_2 flag : s4.g_2.values()) {
         if ("True".equalsIgnoreCase(value(protection, flags[flag.ordinal()]))) {
            memory.add(flag);
         }
      }
      Element metaBinaries = first(m, "Binaries");
      if (metaBinaries != null && binaries != null) {
         for (Element binary : children(metaBinaries, "Binary")) {
            byte[] data = Base64.getDecoder().decode(binary.getTextContent().trim());
            if ("True".equalsIgnoreCase(binary.getAttribute("Compressed"))) {
               data = gunzip(data);
            }
            ByteString hash = ByteString.of(data).sha256();
            while (hashes.size() <= Integer.parseInt(binary.getAttribute("ID"))) {
               hashes.add(null);
            }
            hashes.set(Integer.parseInt(binary.getAttribute("ID")), hash);
            binaries.put(hash, new c5.d_2(false, data));
         }
      }
      // The custom icon map is always empty here because the CustomIcons element is never parsed,
      // unlike the library.
      Meta meta = new Meta(text(m, "Generator"), null, instant(m, "SettingsChanged"), text(m, "DatabaseName"), instant(m, "DatabaseNameChanged"), text(m, "DatabaseDescription"), instant(m, "DatabaseDescriptionChanged"), text(m, "DefaultUserName"), instant(m, "DefaultUserNameChanged"), number(m, "MaintenanceHistoryDays", 365), value(m, "Color"), instant(m, "MasterKeyChanged"), number(m, "MasterKeyChangeRec", -1), number(m, "MasterKeyChangeForce", -1), !"False".equalsIgnoreCase(value(m, "RecycleBinEnabled")), uuid(m, "RecycleBinUUID"), instant(m, "RecycleBinChanged"), uuid(m, "EntryTemplatesGroup"), instant(m, "EntryTemplatesGroupChanged"), number(m, "HistoryMaxItems", 10), number(m, "HistoryMaxSize", 6291456), uuid(m, "LastSelectedGroup"), uuid(m, "LastTopVisibleGroup"), memory, new LinkedHashMap(), readCustomData(m), binaries == null ? new LinkedHashMap() : binaries);
      Element r = first(root, "Root");
      Element rootGroup = first(r, "Group");
      if (rootGroup == null) {
         throw new z4.KdbxFormatException("The database has no root group.", 3);
      }
      List deleted = new ArrayList();
      Element deletedObjects = first(r, "DeletedObjects");
      if (deletedObjects != null) {
         for (Element object : children(deletedObjects, "DeletedObject")) {
            deleted.add(new DeletedObject(uuid(object, "UUID"), instant(object, "DeletionTime")));
         }
      }
      return new c5.i_2(meta, readGroup(rootGroup, hashes), deleted);
   }

   private static void unprotect(Element element, UnaryOperator<byte[]> stream) {
      if ("True".equalsIgnoreCase(element.getAttribute("Protected"))) {
         byte[] masked = Base64.getDecoder().decode(element.getTextContent().trim());
         element.setTextContent(new String(stream.apply(masked), StandardCharsets.UTF_8));
      }
      for (org.w3c.dom.Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
         if (node instanceof Element) {
            unprotect((Element) node, stream);
         }
      }
   }

   private static c5.q_2 readGroup(Element g, List hashes) throws z4.a_2 {
      List entries = new ArrayList();
      for (Element entry : children(g, "Entry")) {
         entries.add(readEntry(entry, hashes));
      }
      List groups = new ArrayList();
      for (Element child : children(g, "Group")) {
         groups.add(readGroup(child, hashes));
      }
      String tags = value(g, "Tags");
      return new c5.q_2(uuid(g, "UUID"), text(g, "Name"), text(g, "Notes"), icon(g, s4.h_2.Folder), uuid(g, "CustomIconUUID"), readTimes(g), !"False".equalsIgnoreCase(value(g, "IsExpanded")), value(g, "DefaultAutoTypeSequence"), triState(g, "EnableAutoType"), triState(g, "EnableSearching"), uuid(g, "LastTopVisibleEntry"), uuid(g, "PreviousParentGroup"), tagList(tags), groups, entries, readCustomData(g));
   }

   private static c5.k_2 readEntry(Element e, List hashes) throws z4.a_2 {
      UUID id = uuid(e, "UUID");
      if (id == null) {
         throw new z4.KdbxFormatException("Invalid entry without Uuid.", 3);
      }
      Map fields = new LinkedHashMap();
      for (Element s : children(e, "String")) {
         Element v = first(s, "Value");
         String content = v == null ? "" : v.getTextContent();
         fields.put(text(s, "Key"), v != null && "True".equalsIgnoreCase(v.getAttribute("Protected")) ? new c5.m_2(t4.a_2.c.t(content)) : new c5.n_2(content));
      }
      List binaries = new ArrayList();
      for (Element b : children(e, "Binary")) {
         Element v = first(b, "Value");
         int ref = v == null || v.getAttribute("Ref").isEmpty() ? -1 : Integer.parseInt(v.getAttribute("Ref"));
         if (ref >= 0 && ref < hashes.size()) {
            binaries.add(new c5.f_2((ByteString) hashes.get(ref), text(b, "Key")));
         }
      }
      List history = new ArrayList();
      Element h = first(e, "History");
      if (h != null) {
         for (Element old : children(h, "Entry")) {
            history.add(readEntry(old, hashes));
         }
      }
      // The slot after the times is always null because no AutoType element is read. The library
      // keeps an entry's auto-type data.
      return new c5.k_2(id, icon(e, s4.h_2.Key), uuid(e, "CustomIconUUID"), value(e, "ForegroundColor"), value(e, "BackgroundColor"), text(e, "OverrideURL"), readTimes(e), null, new c5.l(fields), tagList(value(e, "Tags")), binaries, history, readCustomData(e), uuid(e, "PreviousParentGroup"), !"False".equalsIgnoreCase(value(e, "QualityCheck")));
   }

   private static TimeData readTimes(Element parent) {
      Element t = first(parent, "Times");
      if (t == null) {
         Instant now = Instant.now();
         return new TimeData(now, now, now, now, null, false, 0);
      }
      return new TimeData(instant(t, "CreationTime"), instant(t, "LastAccessTime"), instant(t, "LastModificationTime"), instant(t, "LocationChanged"), instant(t, "ExpiryTime"), "True".equalsIgnoreCase(value(t, "Expires")), number(t, "UsageCount", 0));
   }

   private static Map readCustomData(Element parent) {
      Map data = new LinkedHashMap();
      Element c = first(parent, "CustomData");
      if (c != null) {
         for (Element item : children(c, "Item")) {
            data.put(text(item, "Key"), new c5.g_2(text(item, "Value"), instant(item, "LastModificationTime")));
         }
      }
      return data;
   }

   private static List<Element> children(Element parent, String name) {
      List<Element> out = new ArrayList<>();
      for (org.w3c.dom.Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
         if (node instanceof Element && ((Element) node).getTagName().equals(name)) {
            out.add((Element) node);
         }
      }
      return out;
   }

   private static Element first(Element parent, String name) {
      if (parent == null) {
         return null;
      }
      List<Element> found = children(parent, name);
      return found.isEmpty() ? null : found.get(0);
   }

   private static String value(Element parent, String name) {
      Element element = first(parent, name);
      return element == null ? null : element.getTextContent();
   }

   private static String text(Element parent, String name) {
      String value = value(parent, name);
      return value == null ? "" : value;
   }

   private static int number(Element parent, String name, int fallback) {
      String value = value(parent, name);
      try {
         return value == null ? fallback : Integer.parseInt(value.trim());
      } catch (NumberFormatException e) {
         return fallback;
      }
   }

   private static Boolean triState(Element parent, String name) {
      String value = value(parent, name);
      return "True".equalsIgnoreCase(value) ? Boolean.TRUE : "False".equalsIgnoreCase(value) ? Boolean.FALSE : null;
   }

   private static s4.h_2 icon(Element parent, s4.h_2 fallback) {
      int id = number(parent, "IconID", -1);
      return id >= 0 && id < s4.h_2.values().length ? s4.h_2.values()[id] : fallback;
   }

   private static List tagList(String tags) {
      List out = new ArrayList();
      if (tags != null) {
         for (String tag : tags.split("[;,]")) {
            if (!tag.trim().isEmpty()) {
               out.add(tag.trim());
            }
         }
      }
      return out;
   }

   private static UUID uuid(Element parent, String name) {
      String value = value(parent, name);
      if (value == null || value.trim().isEmpty()) {
         return null;
      }
      UUID id = uuid(Base64.getDecoder().decode(value.trim()));
      return id.getMostSignificantBits() == 0 && id.getLeastSignificantBits() == 0 ? null : id;
   }

   private static Instant instant(Element parent, String name) {
      String value = value(parent, name);
      if (value == null || value.trim().isEmpty()) {
         return null;
      }
      value = value.trim();
      if (value.contains("-")) {
         return Instant.parse(value);
      }
      return Instant.ofEpochSecond(leLong(Base64.getDecoder().decode(value)) - EPOCH_OFFSET);
   }

   private static s4.d_2 crs(int id) throws z4.a_2 {
      if (id == 2 || id == 3) {
         return s4.d_2.values()[id];
      }
      throw new z4.UnsupportedAlgorithmException("Unsupported inner random stream " + id + ".", 1);
   }

   private static byte[] require(Map map, Object key) throws z4.a_2 {
      byte[] value = (byte[]) map.get(key);
      if (value == null) {
         throw new z4.KdbxFormatException("Missing header field " + key + ".", 1);
      }
      return value;
   }

   private static byte[] gzip(byte[] data) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
         zip.write(data);
      }
      return out.toByteArray();
   }

   private static byte[] gunzip(byte[] data) throws z4.a_2 {
      try (GZIPInputStream zip = new GZIPInputStream(new ByteArrayInputStream(data))) {
         return zip.readAllBytes();
      } catch (IOException e) {
         throw new z4.KdbxFormatException("The compressed content is damaged.", 3);
      }
   }

   private static MessageDigest sha(String algorithm, byte[]... parts) {
      try {
         MessageDigest digest = MessageDigest.getInstance(algorithm);
         for (byte[] part : parts) {
            digest.update(part);
         }
         return digest;
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }

   private static byte[] sha(MessageDigest digest) {
      return digest.digest();
   }

   private static byte[] hmac(byte[] base, long index, byte[] data) {
      try {
         Mac mac = Mac.getInstance("HmacSHA256");
         mac.init(new SecretKeySpec(sha(sha("SHA-512", leBytes(index, 8), base)), "HmacSHA256"));
         return mac.doFinal(data);
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }

   private static void field4(OutputStream out, int id, byte[] data) throws IOException {
      out.write(id);
      le(out, data.length, 4);
      out.write(data);
   }

   private static void le(OutputStream out, long value, int size) throws IOException {
      out.write(leBytes(value, size));
   }

   private static byte[] leBytes(long value, int size) {
      byte[] out = new byte[size];
      for (int i = 0; i < size; i++) {
         out[i] = (byte) (value >>> (8 * i));
      }
      return out;
   }

   private static long leLong(byte[] bytes) {
      long value = 0;
      for (int i = bytes.length - 1; i >= 0; i--) {
         value = (value << 8) | (bytes[i] & 0xffL);
      }
      return value;
   }

   private static long readLe(InputStream in, int size) throws IOException {
      return leLong(readN(in, size));
   }

   private static byte[] readN(InputStream in, int size) throws IOException {
      byte[] out = in.readNBytes(size);
      if (out.length != size) {
         throw new java.io.EOFException();
      }
      return out;
   }

   private static byte[] uuidBytes(UUID uuid) {
      byte[] out = new byte[16];
      for (int i = 0; i < 8; i++) {
         out[i] = (byte) (uuid.getMostSignificantBits() >>> (56 - 8 * i));
         out[8 + i] = (byte) (uuid.getLeastSignificantBits() >>> (56 - 8 * i));
      }
      return out;
   }

   private static UUID uuid(byte[] bytes) {
      long high = 0;
      long low = 0;
      for (int i = 0; i < 8; i++) {
         high = (high << 8) | (bytes[i] & 0xffL);
         low = (low << 8) | (bytes[8 + i] & 0xffL);
      }
      return new UUID(high, low);
   }

   public static final class Salsa20 implements UnaryOperator<byte[]> {
      private final int[] state = new int[16];
      private final byte[] block = new byte[64];
      private int used = 64;

      public Salsa20(byte[] key, byte[] iv) {
         int[] words = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};
         state[0] = words[0];
         state[5] = words[1];
         state[10] = words[2];
         state[15] = words[3];
         for (int i = 0; i < 4; i++) {
            state[1 + i] = (int) leLong(Arrays.copyOfRange(key, 4 * i, 4 * i + 4));
            state[11 + i] = (int) leLong(Arrays.copyOfRange(key, 16 + 4 * i, 20 + 4 * i));
         }
         state[6] = (int) leLong(Arrays.copyOfRange(iv, 0, 4));
         state[7] = (int) leLong(Arrays.copyOfRange(iv, 4, 8));
      }

      public byte[] apply(byte[] data) {
         byte[] out = new byte[data.length];
         for (int i = 0; i < data.length; i++) {
            if (used == 64) {
               next();
            }
            out[i] = (byte) (data[i] ^ block[used++]);
         }
         return out;
      }

      private void next() {
         int[] x = state.clone();
         for (int round = 0; round < 10; round++) {
            quarter(x, 0, 4, 8, 12);
            quarter(x, 5, 9, 13, 1);
            quarter(x, 10, 14, 2, 6);
            quarter(x, 15, 3, 7, 11);
            quarter(x, 0, 1, 2, 3);
            quarter(x, 5, 6, 7, 4);
            quarter(x, 10, 11, 8, 9);
            quarter(x, 15, 12, 13, 14);
         }
         for (int i = 0; i < 16; i++) {
            System.arraycopy(leBytes(x[i] + state[i], 4), 0, block, 4 * i, 4);
         }
         if (++state[8] == 0) {
            state[9]++;
         }
         used = 0;
      }

      private static void quarter(int[] x, int a, int b, int c, int d) {
         x[b] ^= Integer.rotateLeft(x[a] + x[d], 7);
         x[c] ^= Integer.rotateLeft(x[b] + x[a], 9);
         x[d] ^= Integer.rotateLeft(x[c] + x[b], 13);
         x[a] ^= Integer.rotateLeft(x[d] + x[c], 18);
      }
   }
}
