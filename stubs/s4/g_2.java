package s4;

// KeePass-format library: MemoryProtectionFlag.
public enum g_2 {
   Title,
   UserName,
   Password,
   Url,
   Notes
}
