package app.ui2;

/**
 * The KeePass export block's constant field texts (VaultScreens.KdbxExportSection): ToolbarContent kinds 13-16
 * ("At least 10 characters", "Passphrase for the exported file", "Those do not match", "Repeat passphrase").
 */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static final c1.a_2 passphraseTooShort = new c1.a_2(-1582304421, ToolbarContent.minLengthHint, false);
    public static final c1.a_2 passphraseLabel = new c1.a_2(-1582304390, ToolbarContent.exportPassphraseHint, false);
    public static final c1.a_2 passphraseMismatch = new c1.a_2(-1582304359, ToolbarContent.mismatchError, false);
    public static final c1.a_2 confirmLabel = new c1.a_2(-1582304328, ToolbarContent.repeatPassphraseLabel, false);
}
