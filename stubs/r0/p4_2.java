package r0;

/** SnackbarHostState (R8 name): a name of material.VaultUnlocker. */
public class p4_2 extends material.VaultUnlocker {
}
