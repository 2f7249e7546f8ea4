package s4;

// KeePass-format library: MemoryProtectionFlag, with its XML node name (DispatchLambda2 kind 11 writes one
// MemoryProtection element per flag) and its entries.
public enum g_2 {
   Title("ProtectTitle"),
   UserName("ProtectUserName"),
   Password("ProtectPassword"),
   Url("ProtectURL"),
   Notes("ProtectNotes");

   public static final kotlin.enums.EnumEntries<g_2> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public final String nodeName;

   g_2(String nodeName) {
      this.nodeName = nodeName;
   }
}
