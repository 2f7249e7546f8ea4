package unlock;

/** SnackbarHostState under the name the root (MainActivityContent) remembers it by: the last of material.VaultUnlocker's names, so r0.p4_2 casts hold. */
public class VaultUnlocker extends r0.p4_2 {
}
