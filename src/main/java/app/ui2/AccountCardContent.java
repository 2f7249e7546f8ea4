/*
 * Renders the body of the sync account card from a card scope, a composer and change flags. The
 * constructor values decide everything drawn: the status and error lines, which of Connect or Sync
 * now appears, and whether the conflict section with its two fields and adopt buttons is shown.
 * The Connect, Sync now, Adopt, Adopt anyway and both Disconnect buttons, and both fields, take
 * !busy as their enabled flag. The only state the card holds itself is the confirming flag,
 * obtained through the composer while connected. It switches the bottom area between one
 * Disconnect button and a question with confirm and keep buttons.
 */
package app.ui2;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import app.autofill2.CredentialHelper;
import app.icons.MixedSupplier;
import app.ui.ActionButton;
import app.vault.CredentialTask;
import f6.Unit;
import u6.Function0;
import u6.Function1;
import u6.Function3;
import v6.Intrinsics;

// Body of the sync account card: status lines, connect and sync buttons, adopting the
// server vault when the account already holds a different one, and a disconnect that
// asks for confirmation first.
public final class AccountCardContent implements Function3 {
    /**
     * Picks the first status sentence, and is the only flag besides connected that gates the
     * Connect button.
     */
    public final boolean allowCiphertextOnly;
    public final r0.i0_2 colors;
    public final boolean connected;
    /**
     * Passed as the second argument of formatSyncedAgo next to a clock value already converted to
     * milliseconds, so it has to be in milliseconds too.
     */
    public final long lastSyncMillis;
    /**
     * statusNote and errorMessage are optional: null skips their line entirely.
     */
    public final String statusNote;
    public final String errorMessage;

    public final boolean busy;
    public final Function0 onConnect;
    public final boolean canSyncNow;
    public final Function0 onSyncNow;

    public final boolean hasConflict;
    public final String passphrase;
    public final Function1 onPassphraseChange;
    public final String emergencyKit;
    public final Function1 onEmergencyKitChange;
    public final Function0 onAdopt;

    /**
     * Number of logins named in the adopt warning; zero or a negative count drops the warning and
     * the Adopt anyway button, leaving only Adopt server vault.
     */
    public final int loginCount;
    public final Function0 onAdoptConfirm;
    public final boolean hasContacts;
    /**
     * Handed, with onDisconnectAll and the confirming state, to the CredentialTask behind the
     * confirm button; a change reported for any of the three rebuilds that task.
     */
    public final SecureActionGate session;
    public final Function0 onDisconnectAll;

    public AccountCardContent(boolean allowCiphertextOnly, r0.i0_2 colors, boolean connected, long lastSyncMillis, String statusNote, String errorMessage, boolean busy, Function0 onConnect, boolean canSyncNow, Function0 onSyncNow, boolean hasConflict, String passphrase, Function1 onPassphraseChange, String emergencyKit, Function1 onEmergencyKitChange, Function0 onAdopt, int loginCount, Function0 onAdoptConfirm, boolean hasContacts, SecureActionGate session, Function0 onDisconnectAll) {
        this.allowCiphertextOnly = allowCiphertextOnly;
        this.colors = colors;
        this.connected = connected;
        this.lastSyncMillis = lastSyncMillis;
        this.statusNote = statusNote;
        this.errorMessage = errorMessage;
        this.busy = busy;
        this.onConnect = onConnect;
        this.canSyncNow = canSyncNow;
        this.onSyncNow = onSyncNow;
        this.hasConflict = hasConflict;
        this.passphrase = passphrase;
        this.onPassphraseChange = onPassphraseChange;
        this.emergencyKit = emergencyKit;
        this.onEmergencyKitChange = onEmergencyKitChange;
        this.onAdopt = onAdopt;
        this.loginCount = loginCount;
        this.onAdoptConfirm = onAdoptConfirm;
        this.hasContacts = hasContacts;
        this.session = session;
        this.onDisconnectAll = onDisconnectAll;
    }

    @Override  // u6.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        f0.x_2 cardScope = (f0.x_2) obj;
        u0.o_2 composer = (u0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.e(cardScope, "$this$HarborlineCard");
        // The card is emitted in the else branch; it is bypassed only when the change flags masked
        // with 0x11 equal 16 and composer.z() returns true, in which case N() is called instead.
        if ((changed & 0x11) == 16 && composer.z()) {
            composer.N();
        } else {
            boolean allowCiphertextOnly = this.allowCiphertextOnly;
            String label = allowCiphertextOnly ? "Ciphertext only. The server stores what it cannot read, and never decrypts it."
                    : "This origin cannot carry vault sync. Pick one under Debug TWA origin.";
            o2.j0_2 smallStyle = r0.m1_2.l(composer).l;
            r0.i0_2 colors = this.colors;
            r0.f5_2.b(label, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 65530);
            boolean connected = this.connected;
            String connectionLabel = connected ? "Connected." : "Not connected.";
            o2.j0_2 mediumStyle = r0.m1_2.l(composer).k;
            // Most rows take gap 8 as top padding; the status note uses 4, the conflict hint 12
            // and the disconnect area 16.
            float gap = 8;
            g1.l modifier = g1.l.a;
            r0.f5_2.b(connectionLabel, b_2.i(modifier, 0.0F, gap, 0.0F, 0.0F, 13), 0L, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, mediumStyle, composer, 48, 0, 65532);
            // Each S(key) below is closed by a p(false) placed after its if-block, so the pair
            // runs whether or not the block does; keep both calls outside the condition when
            // editing.
            composer.S(-264498336);
            if (connected) {
                // the clock state ticks in seconds
                String syncedAgo = CredentialHelper.formatSyncedAgo(((Number) VaultComponents.rememberEpochSeconds(composer).getValue()).longValue() * 1000L, this.lastSyncMillis);
                if (syncedAgo != null) {
                    o2.j0_2 syncedStyle = r0.m1_2.l(composer).l;
                    r0.f5_2.b(syncedAgo, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, syncedStyle, composer, 0, 0, 65530);
                }
            }
            composer.p(false);
            composer.S(-264485684);
            if (this.statusNote != null) {
                o2.j0_2 noteStyle = r0.m1_2.l(composer).l;
                g1.o_2 noteModifier = b_2.i(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
                ActionButton.statusText(this.statusNote, noteModifier, noteStyle, composer, 48, 0);
            }
            composer.p(false);
            composer.S(-264467701);
            if (this.errorMessage != null) {
                o2.j0_2 errorStyle = r0.m1_2.l(composer).k;
                // The error line alone is drawn in colors.a; the other hint lines use colors.s.
                long errorColor = colors.a;
                g1.o_2 errorModifier = b_2.i(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
                r0.f5_2.b(this.errorMessage, errorModifier, errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 48, 0, 65528);
            }
            composer.p(false);
            composer.S(-264459458);
            boolean busy = this.busy;
            // Besides this extra element, busy is negated into the enabled flag of the buttons and
            // fields below.
            if (busy) {
                a.a_2.g(b_2.i(c_2.b(modifier, 1.0F), 0.0F, gap, 0.0F, 0.0F, 13), 0L, 0L, composer, 6, 6);
            }
            composer.p(false);
            composer.S(-264455415);
            // Connect needs !connected and Sync now needs connected, so at most one of the two is
            // ever shown.
            if (allowCiphertextOnly && !connected) {
                ActionButton.primaryButton(390, 16, b_2.i(modifier, 0.0F, gap, 0.0F, 0.0F, 13),
                        "Connect Harborline account", composer, this.onConnect, !busy, false);
            }
            composer.p(false);
            composer.S(-264446093);
            if (connected && this.canSyncNow) {
                ActionButton.primaryButton(390, 16, b_2.i(modifier, 0.0F, gap, 0.0F, 0.0F, 13), "Sync now",
                        composer, this.onSyncNow, !busy, false);
            }
            composer.p(false);
            composer.S(-264403497);
            if (this.hasConflict) {
                o2.j0_2 conflictStyle = r0.m1_2.l(composer).l;
                long hintColor = colors.s;
                r0.f5_2.b("This account already has a different vault. Adopt replaces this phone with the server copy (passphrase + emergency kit).",
                        b_2.i(modifier, 0.0F, 12, 0.0F, 0.0F, 13), hintColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, conflictStyle, composer, 54, 0, 65528);
                // Both fields and the Adopt button are disabled together while busy.
                boolean enabled = !busy;
                g1.o_2 passphraseModifier = b_2.i(c_2.b(modifier, 1.0F), 0.0F, gap, 0.0F, 0.0F, 13);
                VaultScreensKt.PassphraseField(this.passphrase, this.onPassphraseChange, "Vault passphrase", enabled, passphraseModifier, composer, 24960);
                g1.o_2 kitModifier = b_2.i(c_2.b(modifier, 1.0F), 0.0F, gap, 0.0F, 0.0F, 13);
                VaultScreensKt.PassphraseField(this.emergencyKit, this.onEmergencyKitChange, "Emergency kit / Secret Key", enabled, kitModifier, composer, 24960);
                g1.o_2 adoptModifier = b_2.i(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
                ActionButton.filledButton("Adopt server vault", this.onAdopt, adoptModifier, enabled, null, composer, 390, 16);
                int loginCount = this.loginCount;
                // loginCount 1 gives "1 login" and 3 gives "3 logins"; the same string feeds both
                // the warning and the confirm label, whose button calls onAdoptConfirm rather than
                // onAdopt.
                if (loginCount > 0) {
                    String logins;
                    if (loginCount == 1) {
                        logins = "1 login";
                    } else {
                        logins = loginCount + " logins";
                    }
                    String warning = b0.p_2.i("Adopting removes ", logins,
                            " that only this phone has. If you still know this phone's passphrase, unlock it and export them first, under Export passwords.");
                    o2.j0_2 warningStyle = r0.m1_2.l(composer).l;
                    VaultScreens.LabelText(warning, b_2.i(modifier, 0.0F, gap, 0.0F, 0.0F, 13), warningStyle, composer, 48, 0);
                    String confirmLabel = b0.p_2.u("Adopt anyway, removing ", logins);
                    ActionButton.warningButton(384, 16, b_2.i(modifier, 0.0F, gap, 0.0F, 0.0F, 13), confirmLabel, composer,
                            this.onAdoptConfirm, enabled, false);
                }
            }
            composer.p(false);
            // The confirming state is created and read only inside this block, that is, only while
            // connected is true.
            if (connected) {
                Object[] inputs = new Object[0];
                composer.S(-264319961);
                // The initializer MixedSupplier(26) is built once: the value from I() is replaced
                // and stored with c0 only when it equals the u0.l.a sentinel. It is then passed
                // with the empty inputs array to a.a_2.R to obtain confirming.
                Object initCached = composer.I();
                u0.n0_2 empty = u0.l.a;
                if (initCached == empty) {
                    initCached = new MixedSupplier(26);
                    composer.c0(initCached);
                }
                Function0 init = (Function0) initCached;
                composer.p(false);
                // true while the disconnect confirmation is shown
                u0.s0_2 confirming = (u0.s0_2) a.a_2.R(inputs, null, init, composer, 3072, 6);
                // A false value shows one Disconnect button; true replaces it with the question, a
                // confirming Disconnect and Keep connected.
                if (!(Boolean) confirming.getValue()) {
                    composer.S(396239933);
                    boolean enabled = !busy;
                    g1.o_2 disconnectModifier = b_2.i(modifier, 0.0F, 16, 0.0F, 0.0F, 13);
                    composer.S(-264309302);
                    // The action is rebuilt only when f(confirming) returns true or nothing is
                    // cached yet; otherwise the stored StateToggleAction is reused.
                    boolean stateChanged = composer.f(confirming);
                    Object cached = composer.I();
                    if (stateChanged || cached == empty) {
                        cached = new StateToggleAction(5, confirming);
                        composer.c0(cached);
                    }
                    Function0 onDisconnect = (Function0) cached;
                    composer.p(false);
                    ActionButton.warningButton(390, 16, disconnectModifier, "Disconnect", composer, onDisconnect, enabled, false);
                    composer.p(false);
                } else {
                    composer.S(396556288);
                    // With hasContacts the question adds a sentence about contacts leaving the
                    // phone; otherwise only the vault and sync sentence is shown.
                    String question = this.hasContacts
                            ? "Disconnect this phone? The vault stays here, and sync stops until you sign in again. Harborline's contacts leave this phone; your Harborline account keeps them."
                            : "Disconnect this phone? The vault stays here, and sync stops until you sign in again.";
                    o2.j0_2 questionStyle = r0.m1_2.l(composer).l;
                    VaultScreens.LabelText(question, b_2.i(modifier, 0.0F, 16, 0.0F, 0.0F, 13), questionStyle, composer, 48, 0);
                    boolean enabled = !busy;
                    g1.o_2 confirmModifier = b_2.i(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
                    composer.S(-264275945);
                    boolean stateChanged = composer.f(confirming);
                    SecureActionGate session = this.session;
                    // The confirm action depends on three values, combined with | rather than ||,
                    // so every check runs on each pass and any true result rebuilds the action.
                    boolean sessionChanged = stateChanged | composer.h(session);
                    Function0 onDisconnectAll = this.onDisconnectAll;
                    boolean anyChanged = sessionChanged | composer.f(onDisconnectAll);
                    Object cached = composer.I();
                    if (anyChanged || cached == empty) {
                        // Unlike the first Disconnect button, this one runs a CredentialTask built
                        // from the session, onDisconnectAll and confirming.
                        cached = new CredentialTask(session, onDisconnectAll, confirming, 16);
                        composer.c0(cached);
                    }
                    Function0 onConfirm = (Function0) cached;
                    composer.p(false);
                    ActionButton.warningButton(390, 16, confirmModifier, "Disconnect", composer, onConfirm, enabled, false);
                    composer.S(-264264149);
                    // The keep action is keyed on confirming alone and uses StateToggleAction kind
                    // 6, where the first Disconnect button uses kind 5.
                    boolean keepChanged = composer.f(confirming);
                    Object keepCached = composer.I();
                    if (keepChanged || keepCached == empty) {
                        keepCached = new StateToggleAction(6, confirming);
                        composer.c0(keepCached);
                    }
                    Function0 onKeep = (Function0) keepCached;
                    composer.p(false);
                    // Keep connected is the one button in this area that is not given !busy as its
                    // enabled flag.
                    ActionButton.secondaryButton(390, 24, b_2.i(modifier, 0.0F, gap, 0.0F, 0.0F, 13),
                            "Keep connected", composer, onKeep, false, false);
                    composer.p(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
