/*
 * A fixed set of 22 shared composable content blocks, one per kind from 0 to 21, built once in the
 * static initializer and exposed as static fields for callers to pass around. The single method f
 * switches on kind and draws either a plain text line, a banner, or an icon with a content
 * description. Every branch uses the same skip test on the changed bits, so the same rules apply
 * whichever field is used. Field names are only labels: f reads nothing but kind.
 */
package app.ui2;

import app.ui.IconHelpers;
import app.icons.IconBuilder;

public final class ToolbarContent implements u6.e_2 {
    public static final ToolbarContent closeButton;
    public static final ToolbarContent copyKitAltButton;
    public static final ToolbarContent copyKitButton;
    public static final ToolbarContent copyPasswordButton;
    public static final ToolbarContent copyUsernameButton;
    public static final ToolbarContent editPasskeyButton;
    public static final ToolbarContent exportPassphraseHint;
    public static final ToolbarContent hiddenLabel;
    public static final ToolbarContent lockVaultButton;
    public static final ToolbarContent minLengthHint;
    public static final ToolbarContent mismatchError;
    public static final ToolbarContent moreButton;
    public static final ToolbarContent newItemButton;
    public static final ToolbarContent openWithButton;
    public static final ToolbarContent recoveryCodeLabel;
    public static final ToolbarContent recoveryCodeSubtitle;
    public static final ToolbarContent recycleBinButton;
    public static final ToolbarContent repeatPassphraseLabel;
    public static final ToolbarContent saveToDeviceButton;
    public static final ToolbarContent scanQrButton;
    public static final ToolbarContent settingsButton;
    public static final ToolbarContent spacer;
    /**
     * Selects the branch in f; 0 to 20 each have their own case, and every other value, including
     * 21, falls to default.
     */
    public final int kind;

    static {
        // Each of kinds 0 to 21 is created exactly once here and stored in its field; the order of
        // these steps has no effect because no instance reads another.
        ToolbarContent spacerInstance = new ToolbarContent(0);
        // spacer is kind 0, whose branch draws VaultComponents.PasskeyBanner rather than empty
        // space.
        spacer = spacerInstance;
        ToolbarContent copyKitInstance = new ToolbarContent(1);
        copyKitButton = copyKitInstance;
        ToolbarContent hiddenInstance = new ToolbarContent(2);
        hiddenLabel = hiddenInstance;
        ToolbarContent copyUsernameInstance = new ToolbarContent(3);
        copyUsernameButton = copyUsernameInstance;
        ToolbarContent copyPasswordInstance = new ToolbarContent(4);
        copyPasswordButton = copyPasswordInstance;
        ToolbarContent scanQrInstance = new ToolbarContent(5);
        scanQrButton = scanQrInstance;
        ToolbarContent recycleBinInstance = new ToolbarContent(6);
        recycleBinButton = recycleBinInstance;
        ToolbarContent settingsInstance = new ToolbarContent(7);
        settingsButton = settingsInstance;
        ToolbarContent lockVaultInstance = new ToolbarContent(8);
        lockVaultButton = lockVaultInstance;
        ToolbarContent newItemInstance = new ToolbarContent(9);
        newItemButton = newItemInstance;
        ToolbarContent moreInstance = new ToolbarContent(10);
        moreButton = moreInstance;
        ToolbarContent openWithInstance = new ToolbarContent(11);
        openWithButton = openWithInstance;
        ToolbarContent saveToDeviceInstance = new ToolbarContent(12);
        saveToDeviceButton = saveToDeviceInstance;
        ToolbarContent minLengthInstance = new ToolbarContent(13);
        minLengthHint = minLengthInstance;
        ToolbarContent exportPassphraseInstance = new ToolbarContent(14);
        exportPassphraseHint = exportPassphraseInstance;
        ToolbarContent mismatchInstance = new ToolbarContent(15);
        mismatchError = mismatchInstance;
        ToolbarContent repeatPassphraseInstance = new ToolbarContent(16);
        repeatPassphraseLabel = repeatPassphraseInstance;
        ToolbarContent closeInstance = new ToolbarContent(17);
        closeButton = closeInstance;
        ToolbarContent editPasskeyInstance = new ToolbarContent(18);
        editPasskeyButton = editPasskeyInstance;
        ToolbarContent recoveryCodeLabelInstance = new ToolbarContent(19);
        recoveryCodeLabel = recoveryCodeLabelInstance;
        ToolbarContent recoveryCodeSubtitleInstance = new ToolbarContent(20);
        recoveryCodeSubtitle = recoveryCodeSubtitleInstance;
        // copyKitAltButton, kind 21, is the only instance built here that is served by the default
        // branch.
        ToolbarContent copyKitAltInstance = new ToolbarContent(21);
        copyKitAltButton = copyKitAltInstance;
    }

    /**
     * Any kind outside 0 to 20 passed here renders the same output as kind 21.
     */
    public ToolbarContent(int i) {
        this.kind = i;
    }

    /**
     * f takes the composer and the changed bit mask as plain Objects and casts them per case;
     * composerObj must be a u0.o_2 and changed a Number, or the casts throw.
     */
    @Override
    public final Object f(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0: {
                u0.o_2 composer = (u0.o_2) composerObj;
                // Skip test: with changed = 2, (2 & 3) == 2 and the body is skipped when
                // composer.z() is true; changed = 0, 1 or 3 always draws.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    // Unlike the other cases, this one draws neither a text line nor an icon from
                    // IconBuilder.
                    VaultComponents.PasskeyBanner(0.0f, composer, 0, 1);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 1: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    kotlin.Lazy icons = IconBuilder.iconsLazy;
                    // Kind 1 and the default branch pass an identical icon, description and tint,
                    // so they render alike.
                    IconHelpers.Icon(IconBuilder.copyIcon(), "Copy emergency kit", null, ((r0.i0_2) composer.k(r0.k0_2.a)).a, composer, 48, 4);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 2: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    // Text branches pass only the string; every other argument is left at the
                    // values shared by all text cases here.
                    r0.f5_2.b("Hidden", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 3: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    kotlin.Lazy icons = IconBuilder.iconsLazy;
                    // Copy username and copy password, kinds 3 and 4, differ only in their
                    // description string.
                    IconHelpers.Icon(IconBuilder.copyIcon(), "Copy username", null, ((r0.i0_2) composer.k(r0.k0_2.a)).s, composer, 48, 4);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 4: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    kotlin.Lazy icons = IconBuilder.iconsLazy;
                    IconHelpers.Icon(IconBuilder.copyIcon(), "Copy password", null, ((r0.i0_2) composer.k(r0.k0_2.a)).s, composer, 48, 4);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 5: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    // Scan QR and lock vault, kinds 5 and 8, read their icons without first
                    // copying IconBuilder.iconsLazy into a local, which the other icon cases do.
                    IconHelpers.Icon((t1.f_2) IconBuilder.qrScanIcon.getValue(), "Scan a QR code from an image", null, ((r0.i0_2) composer.k(r0.k0_2.a)).s, composer, 48, 4);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 6: {
                u0.o_2 composer = (u0.o_2) composerObj;
                // Recycle bin calls IconBuilder.recycleBinIcon() directly, like copyIcon(),
                // instead of reading a held value through getValue.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    kotlin.Lazy icons = IconBuilder.iconsLazy;
                    // Icons whose tint slot is 0L pass 12 as the final argument, while those
                    // tinted from composer.k pass 4.
                    IconHelpers.Icon(IconBuilder.recycleBinIcon(), "Recycle bin", null, 0L, composer, 48, 12);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 7: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    kotlin.Lazy icons = IconBuilder.iconsLazy;
                    IconHelpers.Icon((t1.f_2) IconBuilder.settingsIcon.getValue(), "Settings", null, 0L, composer, 48, 12);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 8: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    IconHelpers.Icon((t1.f_2) IconBuilder.lockIcon.getValue(), "Lock vault", null, 0L, composer, 48, 12);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 9: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    kotlin.Lazy icons = IconBuilder.iconsLazy;
                    // New item, settings, lock, recycle bin, open with, save and edit all leave
                    // the tint at 0L.
                    IconHelpers.Icon((t1.f_2) IconBuilder.newItemIcon.getValue(), "New item", null, 0L, composer, 48, 12);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 10: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    kotlin.Lazy icons = IconBuilder.iconsLazy;
                    // More and close, kinds 10 and 17, take the tint from field s like the copy
                    // username and password icons, while kinds 1 and 21 use field a.
                    IconHelpers.Icon((t1.f_2) IconBuilder.moreIcon.getValue(), "More", null, ((r0.i0_2) composer.k(r0.k0_2.a)).s, composer, 48, 4);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 11: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    kotlin.Lazy icons = IconBuilder.iconsLazy;
                    // The description ends with a single ellipsis character, not three dots.
                    IconHelpers.Icon((t1.f_2) IconBuilder.openWithIcon.getValue(), "Open with…", null, 0L, composer, 48, 12);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 12: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    kotlin.Lazy icons = IconBuilder.iconsLazy;
                    // Save to device uses saveIcon with the same untinted argument pattern as open
                    // with.
                    IconHelpers.Icon((t1.f_2) IconBuilder.saveIcon.getValue(), "Save to device", null, 0L, composer, 48, 12);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 13: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    // Kind 13 only shows this hint; nothing in this class checks a length.
                    r0.f5_2.b("At least 10 characters", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 14: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    // The export hint is a fixed label and carries no passphrase value.
                    r0.f5_2.b("Passphrase for the exported file", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 15: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    // This text is fixed; f has no input that could make it conditional.
                    r0.f5_2.b("Those do not match", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 16: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    // Kinds 14 and 16 are plain labels drawn with the same arguments as the other
                    // text cases.
                    r0.f5_2.b("Repeat passphrase", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 17: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    kotlin.Lazy icons = IconBuilder.iconsLazy;
                    // Close shares the more icon's tint field and final argument 4.
                    IconHelpers.Icon((t1.f_2) IconBuilder.closeIcon.getValue(), "Close", null, ((r0.i0_2) composer.k(r0.k0_2.a)).s, composer, 48, 4);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 18: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    kotlin.Lazy icons = IconBuilder.iconsLazy;
                    // editPasskeyButton draws editIcon with no tint argument, like the settings,
                    // lock and new-item icons.
                    IconHelpers.Icon((t1.f_2) IconBuilder.editIcon.getValue(), "Edit passkey", null, 0L, composer, 48, 12);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 19: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    // Kinds 19 and 20 draw the same Recovery code text, so recoveryCodeLabel and
                    // recoveryCodeSubtitle render identically.
                    r0.f5_2.b("Recovery code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            case 20: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    r0.f5_2.b("Recovery code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
            // Default is reached by kind 21 and by any kind above 20 or below 0.
            default: {
                u0.o_2 composer = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.z()) {
                    kotlin.Lazy icons = IconBuilder.iconsLazy;
                    // This branch repeats case 1 line for line, so a change to one does not reach
                    // the other.
                    IconHelpers.Icon(IconBuilder.copyIcon(), "Copy emergency kit", null, ((r0.i0_2) composer.k(r0.k0_2.a)).a, composer, 48, 4);
                } else {
                    composer.N();
                }
                return f6.p_2.a;
            }
        }
    }
}
