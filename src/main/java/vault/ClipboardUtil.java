package vault;

/** {@link app.vault.Clipboards} under the name the recovery-code actions use. */
public final class ClipboardUtil extends app.vault.Clipboards {
}
