package app.vault;

import app.recovery.Base32;
import app.ui.DispatchLambda2;
import app.ui.MappingLambda;

import java.io.IOException;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class KeePassExporter {

   public static final Set RESERVED_FIELD_NAMES = g6.d0_2.k0(new String[]{
      "title",
      "username",
      "password",
      "url",
      "notes",
      "otp",
      "timeotp-secret-base32",
      "timeotp-period",
      "timeotp-length",
      "timeotp-algorithm",
      "PriviTra-Kind".toLowerCase(Locale.ROOT),
      "PriviTra-Websites".toLowerCase(Locale.ROOT)
   });

   // Turns custom fields into key/value pairs whose names are unique (case-insensitive) within usedNames.
   public static ArrayList toUniqueFields(List fields, Set usedNames) {
      ArrayList nonEmpty = new ArrayList();
      Iterator iterator = fields.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         CustomField field = (CustomField)element;
         if (!field.isBlank()) {
            nonEmpty.add(element);
         }
      }

      ArrayList mapped = new ArrayList(g6.p_2.p0(nonEmpty));

      for (Object element : nonEmpty) {
         CustomField field = (CustomField)element;
         String name = field.name;
         String value = field.value;
         String fieldName = d7.f_2.g1(name).toString();
         if (fieldName.length() == 0) {
            fieldName = "Field";
         }

         while (true) {
            String lowered = fieldName.toLowerCase(Locale.ROOT);
            v6.i_2.d(lowered, "toLowerCase(...)");
            if (!usedNames.contains(lowered)) {
               Collection names = usedNames;
               String loweredName = fieldName.toLowerCase(Locale.ROOT);
               v6.i_2.d(loweredName, "toLowerCase(...)");
               names.add(loweredName);
               c5.o_2 fieldValue;
               if (field.concealed) {
                  fieldValue = KeePassExporter.protect(value);
               } else {
                  fieldValue = new c5.n_2(value);
               }

               mapped.add(new kotlin.Pair(fieldName, fieldValue));
               break;
            }

            fieldName = fieldName + " (field)";
         }
      }

      return mapped;
   }

   public static c5.m_2 protect(String value) {
      return new c5.m_2(t4.a_2.c.t(value));
   }

   public static Set collectFieldNames(List fieldNames) {
      ArrayList lowered = new ArrayList(g6.p_2.p0(fieldNames));

      for (Object element : fieldNames) {
         String name = ((String)element).toLowerCase(Locale.ROOT);
         v6.i_2.d(name, "toLowerCase(...)");
         lowered.add(name);
      }

      LinkedHashSet names = g6.d0_2.i0(RESERVED_FIELD_NAMES, lowered);
      return new LinkedHashSet(names);
   }

   // Non-positive timestamps fall back to the export time.
   public static kdb.model.TimeData toTimes(long createdMs, long updatedMs, Instant now) {
      Instant created;
      if (createdMs > 0L) {
         created = Instant.ofEpochMilli(createdMs);
      } else {
         created = now;
      }

      Instant updated;
      if (updatedMs > 0L) {
         updated = Instant.ofEpochMilli(updatedMs);
      } else {
         updated = now;
      }

      return kdb.model.TimeData.copy(new kdb.model.TimeData(now, now, now, now, null, false, 0), created, null, updated, 122);
   }

   public static c5.q_2 toGroup(FolderNode node) {
      UUID uuid = UUID.randomUUID();
      v6.i_2.d(uuid, "randomUUID(...)");
      String name = node.name;
      List items = g6.n_2.T0(node.items);
      Collection childNodes = node.children.values();
      v6.i_2.d(childNodes, "<get-values>(...)");
      Iterable children = (Iterable)childNodes;
      ArrayList mappedChildren = new ArrayList(g6.p_2.p0(children));

      for (Object child : children) {
         mappedChildren.add(toGroup((FolderNode)child));
      }

      return new c5.q_2(uuid, name, mappedChildren, items, 40956);
   }

   public static void writeDatabase(
      List entries,
      char[] passphrase,
      OutputStream stream,
      List items,
      List passkeys,
      Map files
   ) throws IOException, NoSuchAlgorithmException, z4.a_2, z4.b_2, z4.d_2 {
      v6.i_2.e(entries, "entries");
      v6.i_2.e(passphrase, "passphrase");
      v6.i_2.e(items, "items");
      v6.i_2.e(passkeys, "passkeys");
      v6.i_2.e(files, "files");
      String passphraseText = new String(passphrase);
      o.l encryptedValues = t4.a_2.c;
      t4.a_2 passphraseHash = o.l.s(encryptedValues, a.a_2.V(encryptedValues.t(passphraseText).a()));
      s5.f0_2 credentials = new s5.f0_2(passphraseHash, null);
      Instant exportedAt = Instant.now();
      FolderNode appGroup = new FolderNode("");
      LinkedHashMap binaryReferences = new LinkedHashMap();
      kotlin.collections.EmptyList emptyList = g6.v_2.d;
      Map emptyMap = g6.w_2.d;

      for (LoginEntry entry : (List<LoginEntry>)entries) {
         Iterable attachments = (List)files.get(entry.id);
         if (attachments == null) {
            attachments = emptyList;
         }

         ArrayList attachmentRefs = new ArrayList(g6.p_2.p0(attachments));

         for (NamedFile file : (Iterable<NamedFile>)attachments) {
            n7.c_2 emptyBytes = n7.c_2.g;
            byte[] data = Arrays.copyOf(file.bytes, file.bytes.length);
            v6.i_2.e(data, "data");
            byte[] dataCopy = Arrays.copyOf(data, data.length);
            v6.i_2.d(dataCopy, "copyOf(...)");
            n7.c_2 attachmentHash = new n7.c_2(dataCopy).b("SHA-256");
            if (binaryReferences.get(attachmentHash) == null) {
               binaryReferences.put(attachmentHash, new c5.d_2(false, file.bytes));
            }

            attachmentRefs.add(new c5.f_2(attachmentHash, file.name));
         }

         List folderSegments = d7.f_2.V0(entry.folder, new char[]{'/'});
         v6.i_2.b(exportedAt);
         Set usedNames = collectFieldNames(emptyList);
         ArrayList fields = toUniqueFields(entry.fields, usedNames);
         ArrayList websiteRules = RuleUtils.parseUrlEntries(entry);
         ArrayList trimmedRules = new ArrayList(g6.p_2.p0(websiteRules));

         for (Object rule : websiteRules) {
            Website website = (Website)rule;
            trimmedRules.add(new Website(d7.f_2.g1(website.url).toString(), website.match));
         }

         ArrayList websites = new ArrayList();

         for (Object element : trimmedRules) {
            if (((Website)element).url.length() > 0) {
               websites.add(element);
            }
         }

         ArrayList activeWebsites = new ArrayList();

         for (Object element : websites) {
            if (((Website)element).match != EntryKind.NEVER) {
               activeWebsites.add(element);
            }
         }

         ArrayList extraFields = new ArrayList();
         int counter = 0;

         for (Website rule : (List<Website>)g6.n_2.x0(activeWebsites)) {
            String fieldName;
            String key;
            do {
               if (counter == 0) {
                  fieldName = "KP2A_URL";
               } else {
                  fieldName = b0.p_2.g("KP2A_URL_", counter);
               }

               ++counter;
               key = fieldName.toLowerCase(Locale.ROOT);
               v6.i_2.d(key, "toLowerCase(...)");
            } while (usedNames.contains(key));

            extraFields.add(new kotlin.Pair(fieldName, rule.url));
         }

         // The full rule list is only stored when some rule is not a plain site match.
         if (!websites.isEmpty()) {
            for (Object rule : websites) {
               if (((Website)rule).match != EntryKind.SITE) {
                  String websiteRuleString = g6.n_2.G0(websites, ",", "[", "]", new MappingLambda(16), 24);
                  extraFields.add(new kotlin.Pair("PriviTra-Websites", websiteRuleString));
                  break;
               }
            }
         }

         Website firstUrl = (Website)g6.n_2.B0(activeWebsites);
         if (firstUrl == null) {
            firstUrl = (Website)g6.n_2.B0(websites);
         }

         String url;
         if (firstUrl != null) {
            url = firstUrl.url;
         } else {
            url = null;
         }

         if (url == null) {
            url = "";
         }

         boolean isHidden = !websites.isEmpty() && activeWebsites.isEmpty();
         kotlin.collections.builders.ListBuilder fieldValues = f3.a_2.E();
         fieldValues.add(new kotlin.Pair("Title", new c5.n_2(entry.title)));
         fieldValues.add(new kotlin.Pair("UserName", new c5.n_2(entry.username)));
         fieldValues.add(new kotlin.Pair("Password", KeePassExporter.protect(entry.password)));
         fieldValues.add(new kotlin.Pair("URL", new c5.n_2(url)));
         fieldValues.add(new kotlin.Pair("Notes", new c5.n_2(entry.notes)));
         String otpValue = d7.f_2.g1(entry.totpSecret).toString();
         // otpauth URIs and secrets with a key= part are kept as stored; other secrets become an otpauth URI.
         otp: {
            if (otpValue.length() != 0) {
               if (!d7.m_2.z0(otpValue, "otpauth://", true)) {
                  if (d7.f_2.F0(otpValue, '&')) {
                     List parts = d7.f_2.V0(otpValue, new char[]{'&'});
                     if (!parts.isEmpty()) {
                        for (String part : (List<String>)parts) {
                           v6.i_2.e(part, "<this>");
                           int start = 0;
                           while (start < part.length() && x1.c_2.a0(part.charAt(start))) {
                              start++;
                           }

                           if (d7.m_2.z0(part.substring(start), "key=", true)) {
                              break otp;
                           }
                        }
                     }
                  }

                  OtpAccount otpAccount = OtpSupport.INSTANCE.parseStoredSecret(otpValue);
                  if (otpAccount != null) {
                     String algorithm = otpAccount.hmacAlgorithm;
                     String uriAlgorithm;
                     if (algorithm.equals("HmacSHA256")) {
                        uriAlgorithm = "SHA256";
                     } else if (algorithm.equals("HmacSHA512")) {
                        uriAlgorithm = "SHA512";
                     } else {
                        uriAlgorithm = "SHA1";
                     }

                     int[] table = Base32.decodeTable;
                     otpValue = "otpauth://totp/?secret=" + Base32.encode(otpAccount.secret) + "&period=" + otpAccount.periodSeconds + "&digits=" + otpAccount.digits + "&algorithm=" + uriAlgorithm;
                  } else {
                     otpValue = null;
                  }
               }
            } else {
               otpValue = null;
            }
         }

         if (otpValue != null) {
            fieldValues.add(new kotlin.Pair("otp", KeePassExporter.protect(otpValue)));
         }

         for (Object element : extraFields) {
            kotlin.Pair pair = (kotlin.Pair)element;
            String name = (String)pair.getFirst();
            String value = (String)pair.getSecond();
            fieldValues.add(new kotlin.Pair(name, new c5.n_2(value)));
         }

         fieldValues.addAll(fields);
         kotlin.collections.builders.ListBuilder entryFields = f3.a_2.n(fieldValues);
         UUID entryUuid = UUID.randomUUID();
         v6.i_2.d(entryUuid, "randomUUID(...)");
         kdb.model.TimeData times = toTimes(entry.createdAtEpochMs, entry.updatedAtEpochMs, exportedAt);
         kotlin.Pair[] pairs = (kotlin.Pair[])entryFields.toArray(new kotlin.Pair[0]);
         kotlin.Pair[] pairsCopy = Arrays.copyOf(pairs, pairs.length);
         v6.i_2.e(pairsCopy, "pairs");
         c5.l fieldMap = new c5.l(g6.z_2.g0(Arrays.copyOf(pairsCopy, pairsCopy.length)));
         List tags;
         if (entry.favorite) {
            tags = f3.a_2.T("Favorite");
         } else {
            tags = emptyList;
         }

         Map customData = emptyMap;
         if (isHidden) {
            c5.g_2 hideValue = new c5.g_2("true", exportedAt);
            customData = g6.z_2.f0(new kotlin.Pair("BrowserHideEntry", hideValue));
         }

         s4.h_2 icon = s4.h_2.Key;
         c5.k_2 dbEntry = new c5.k_2(
            entryUuid,
            icon,
            null,
            null,
            null,
            "",
            times,
            null,
            fieldMap,
            tags,
            attachmentRefs,
            emptyList,
            customData,
            null,
            true
         );
         appGroup.addItem(folderSegments, dbEntry);
      }

      for (TypedItem item : (List<TypedItem>)items) {
         List folderSegments = d7.f_2.V0(item.folder, new char[]{'/'});
         v6.i_2.b(exportedAt);
         kotlin.collections.builders.ListBuilder fieldValues = f3.a_2.E();
         String title = item.title;
         String notes = item.notes;
         fieldValues.add(new kotlin.Pair("Title", new c5.n_2(title)));
         ItemKind kind = item.kind;
         boolean protectNotes = kind.notesSecret;
         Iterable kindFields = kind.fields;
         c5.o_2 noteValue;
         if (protectNotes) {
            noteValue = KeePassExporter.protect(notes);
         } else {
            noteValue = new c5.n_2(notes);
         }

         fieldValues.add(new kotlin.Pair("Notes", noteValue));
         String kindName = kind.kindName;
         fieldValues.add(new kotlin.Pair("PriviTra-Kind", new c5.n_2(kindName)));

         for (ItemField field : (Iterable<ItemField>)kindFields) {
            String key = field.key;
            String value = item.value(key);
            if (value.length() != 0) {
               if (kind == ItemKind.Identity && key.equals("username")) {
                  fieldValues.add(new kotlin.Pair("UserName", new c5.n_2(value)));
               } else {
                  c5.o_2 fieldValue;
                  if (field.concealed) {
                     fieldValue = KeePassExporter.protect(value);
                  } else {
                     fieldValue = new c5.n_2(value);
                  }

                  fieldValues.add(new kotlin.Pair(key, fieldValue));
               }
            }
         }

         List customFields = item.fields;
         ArrayList kindFieldKeys = new ArrayList(g6.p_2.p0(kindFields));

         for (ItemField field : (Iterable<ItemField>)kindFields) {
            kindFieldKeys.add(field.key);
         }

         fieldValues.addAll(toUniqueFields(customFields, collectFieldNames(kindFieldKeys)));
         kotlin.collections.builders.ListBuilder entryFields = f3.a_2.n(fieldValues);
         UUID entryUuid = UUID.randomUUID();
         v6.i_2.d(entryUuid, "randomUUID(...)");
         kdb.model.TimeData times = toTimes(item.createdMs, item.updatedMs, exportedAt);
         kotlin.Pair[] pairs = (kotlin.Pair[])entryFields.toArray(new kotlin.Pair[0]);
         kotlin.Pair[] pairsCopy = Arrays.copyOf(pairs, pairs.length);
         v6.i_2.e(pairsCopy, "pairs");
         c5.l fieldMap = new c5.l(g6.z_2.g0(Arrays.copyOf(pairsCopy, pairsCopy.length)));
         List tags;
         if (item.flagged) {
            tags = f3.a_2.T("Favorite");
         } else {
            tags = emptyList;
         }

         appGroup.addItem(folderSegments, new c5.k_2(entryUuid, times, fieldMap, tags, null, 31934));
      }

      for (PasskeyEntry passkey : (List<PasskeyEntry>)passkeys) {
         List folderSegments = d7.f_2.V0(passkey.folder, new char[]{'/'});
         v6.i_2.b(exportedAt);
         String title = passkey.title;
         String userName = passkey.userName;
         String rpId = passkey.rpId;
         if (d7.f_2.O0(title)) {
            title = rpId;
         }

         kotlin.Pair[] passkeyFields = new kotlin.Pair[12];
         passkeyFields[0] = new kotlin.Pair("Title", new c5.n_2(title));
         passkeyFields[1] = new kotlin.Pair("UserName", new c5.n_2(userName));
         passkeyFields[2] = new kotlin.Pair("Password", new c5.n_2(""));
         passkeyFields[3] = new kotlin.Pair("URL", new c5.n_2(b0.p_2.u("https://", rpId)));
         passkeyFields[4] = new kotlin.Pair("Notes", new c5.n_2(passkey.notes));
         passkeyFields[5] = new kotlin.Pair("KPEX_PASSKEY_USERNAME", new c5.n_2(userName));
         passkeyFields[6] = new kotlin.Pair("KPEX_PASSKEY_CREDENTIAL_ID", KeePassExporter.protect(passkey.credentialId));
         String privateKey = passkey.privateKey;
         v6.i_2.e(privateKey, "");
         byte[] keyBytes = Base64.getUrlDecoder().decode(privateKey);
         v6.i_2.d(keyBytes, "decode(...)");
         String encodedKey = Base64.getEncoder().encodeToString(keyBytes);
         v6.i_2.d(encodedKey, "encodeToString(...)");
         String pem = "-----BEGIN PRIVATE KEY-----\n" + g6.n_2.G0(d7.f_2.D0(encodedKey, 64), "\n", null, null, null, 62) + "\n-----END PRIVATE KEY-----\n";
         passkeyFields[7] = new kotlin.Pair("KPEX_PASSKEY_PRIVATE_KEY_PEM", KeePassExporter.protect(pem));
         passkeyFields[8] = new kotlin.Pair("KPEX_PASSKEY_RELYING_PARTY", new c5.n_2(rpId));
         passkeyFields[9] = new kotlin.Pair("KPEX_PASSKEY_USER_HANDLE", KeePassExporter.protect(passkey.userHandle));
         passkeyFields[10] = new kotlin.Pair("KPEX_PASSKEY_FLAG_BE", new c5.n_2("1"));
         passkeyFields[11] = new kotlin.Pair("KPEX_PASSKEY_FLAG_BS", new c5.n_2("1"));
         Collection fieldList = g6.m_2.c0(passkeyFields);
         UUID entryUuid = UUID.randomUUID();
         v6.i_2.d(entryUuid, "randomUUID(...)");
         kdb.model.TimeData times = toTimes(passkey.createdAtMs, passkey.lastUsedMs, exportedAt);
         kotlin.Pair[] pairs = (kotlin.Pair[])fieldList.toArray(new kotlin.Pair[0]);
         kotlin.Pair[] pairsCopy = Arrays.copyOf(pairs, pairs.length);
         v6.i_2.e(pairsCopy, "pairs");
         c5.l fieldMap = new c5.l(g6.z_2.g0(Arrays.copyOf(pairsCopy, pairsCopy.length)));
         List tags;
         if (passkey.favorite) {
            tags = f3.a_2.T("Favorite");
         } else {
            tags = emptyList;
         }

         appGroup.addItem(folderSegments, new c5.k_2(entryUuid, times, fieldMap, tags, null, 31934));
      }

      Instant settingsChangedAt = Instant.now();
      Instant nameChangedAt = Instant.now();
      Instant descriptionChangedAt = Instant.now();
      Instant defaultUserChangedAt = Instant.now();
      Set policies = f3.a_2.c0(s4.g_2.Password);
      LinkedHashMap metaMap = new LinkedHashMap();
      kdb.model.Meta meta = new kdb.model.Meta(
         "Kotpass",
         null,
         settingsChangedAt,
         "SampleVault",
         nameChangedAt,
         "",
         descriptionChangedAt,
         "",
         defaultUserChangedAt,
         365,
         null,
         null,
         -1,
         -1,
         false,
         null,
         null,
         null,
         null,
         10,
         6291456,
         null,
         null,
         policies,
         emptyMap,
         emptyMap,
         metaMap
      );
      SecureRandom random = new SecureRandom();
      x4.i_2 kdbxVersion = x4.i_2.e;
      c5.p_2 formatVersion = new c5.p_2((short)4, (short)1);
      v4.a_2 cipher = v4.c_2.Aes;
      UUID cipherId = cipher.g;
      n7.c_2 masterSeed = d7.g_2.Z(random, 32);
      n7.c_2 encryptionIv = d7.g_2.Z(random, cipher.h);
      n7.c_2 kdfSalt = d7.g_2.Z(random, 32);
      x4.g_2 kdfType = x4.g_2.Argon2d;
      x4.h_2 kdfParams = new x4.h_2(kdfType, kdfSalt, 2, 33554432L, 8L, 19, null, null);
      x4.a_2 compression = x4.a_2.GZip;
      x4.c_2 header = new x4.c_2(kdbxVersion, formatVersion, cipherId, compression, masterSeed, encryptionIv, kdfParams, emptyMap);
      UUID rootGroupUuid = UUID.randomUUID();
      v6.i_2.d(rootGroupUuid, "randomUUID(...)");
      c5.q_2 rootGroup = new c5.q_2(rootGroupUuid, "SampleVault", null, null, 64764);
      c5.i_2 content = new c5.i_2(meta, rootGroup, emptyList);
      n7.c_2 streamKey = d7.g_2.Z(random, 64);
      LinkedHashMap innerBinaries = new LinkedHashMap();
      s4.d_2 streamAlgorithm = s4.d_2.ChaCha20;
      x4.e_2 innerHeader = new x4.e_2(streamAlgorithm, streamKey, innerBinaries);
      w4.d_2 database = w4.d_2.Z(
         new w4.d_2(credentials, header, content, innerHeader),
         null,
         c5.i_2.a(content, null, r3.i1_2.w(rootGroup, rootGroupUuid, new DispatchLambda2(3, appGroup)), 5),
         null,
         11
      );
      r5.b_2 result;
      if ((Object)database instanceof w4.c_2) {
         w4.c_2 v3Database = (w4.c_2)(Object)database;
         c5.i_2 v3Content = v3Database.c;
         kdb.model.Meta oldMeta = v3Content.a;
         kdb.model.Meta newMeta = kdb.model.Meta.copy(oldMeta, null, null, null, null, null, null, null, binaryReferences, 67108863);
         Instant changedAt = Instant.now();
         Instant settingsChanged;
         if (newMeta.recycleBinEnabled == oldMeta.recycleBinEnabled
            && newMeta.maintenanceHistoryDays == oldMeta.maintenanceHistoryDays
            && newMeta.memoryProtection.equals(oldMeta.memoryProtection)
            && newMeta.historyMaxItems == oldMeta.historyMaxItems
            && newMeta.historyMaxSize == oldMeta.historyMaxSize
            && newMeta.masterKeyChangeRec == oldMeta.masterKeyChangeRec
            && newMeta.masterKeyChangeForce == oldMeta.masterKeyChangeForce) {
            settingsChanged = null;
         } else {
            settingsChanged = changedAt;
         }

         if (settingsChanged == null) {
            settingsChanged = oldMeta.settingsChanged;
         }

         Instant nameChanged;
         if (!newMeta.name.equals(oldMeta.name)) {
            nameChanged = changedAt;
         } else {
            nameChanged = null;
         }

         if (nameChanged == null) {
            nameChanged = oldMeta.nameChanged;
         }

         Instant descriptionChanged;
         if (!newMeta.description.equals(oldMeta.description)) {
            descriptionChanged = changedAt;
         } else {
            descriptionChanged = null;
         }

         if (descriptionChanged == null) {
            descriptionChanged = oldMeta.descriptionChanged;
         }

         Instant defaultUserChanged;
         if (!newMeta.defaultUser.equals(oldMeta.defaultUser)) {
            defaultUserChanged = changedAt;
         } else {
            defaultUserChanged = null;
         }

         if (defaultUserChanged == null) {
            defaultUserChanged = oldMeta.defaultUserChanged;
         }

         Instant recycleBinChanged;
         if (!v6.i_2.a(newMeta.recycleBinUuid, oldMeta.recycleBinUuid)) {
            recycleBinChanged = changedAt;
         } else {
            recycleBinChanged = null;
         }

         if (recycleBinChanged == null) {
            recycleBinChanged = oldMeta.recycleBinChanged;
         }

         Instant templatesChanged = changedAt;
         if (v6.i_2.a(newMeta.entryTemplatesGroup, oldMeta.entryTemplatesGroup)) {
            templatesChanged = null;
         }

         result = w4.c_2.Z(
            v3Database,
            null,
            c5.i_2.a(
               v3Content,
               kdb.model.Meta.copy(
                  newMeta,
                  null,
                  settingsChanged,
                  nameChanged,
                  descriptionChanged,
                  defaultUserChanged,
                  recycleBinChanged,
                  templatesChanged == null ? oldMeta.entryTemplatesGroupChanged : templatesChanged,
                  null,
                  133889707
               ),
               null,
               6
            ),
            3
         );
      } else {
         if (!(database instanceof w4.d_2)) {
            throw new e7.o_2(0);
         }

         result = w4.d_2.Z(database, null, null, x4.e_2.a(database.d, null, binaryReferences, 3), 7);
      }

      r3.i1_2.k(result, stream);
   }
}
