/*
 * Provides the fixed content blocks for the setup, vault and settings screens as shared instances
 * of one Action3, each with its own index. Most branches draw a button label or a short card text
 * with TextLabel.Text. Two branches take a caller-supplied String, and a few draw a section header
 * or the version chip, or nothing at all. Each branch casts its scope, Composer and flags, rejects
 * a null scope, and skips its group when the flags and the Composer allow. Colours and fonts are
 * read from LocalTheme and LocalColorScheme during composition, since the class holds no theme of
 * its own.
 */
package app.ui2;

import androidx.compose.foundation.layout.PaddingKt;
import kotlin.Lazy;
import base.Unit;
import checks.Intrinsics;
import functions.Action3;
import graphics.SettingsFlow;
import app.icons.IconBuilder;
import layout.BoxLayout;
import layout.ButtonScope;
import layout.Divider;
import lazy.ItemScope;
import modifier.FillSize;
import state.Composer;
import z2.i_2;
import theme.ColorScheme;
import theme.LocalColorScheme;
import theme.LocalTheme;
import theme.SnackbarState;
import theme.TextLabel;

/**
 * Holds only an index, so callers use the static instances below rather than building their own. A
 * new instance with an index above 20 would draw the default Back label.
 */
public final class SetupScreenContent implements Action3 {
    /**
     * Each constant fixes one index from 0 to 21. The constant name tells which branch of invoke
     * it reaches.
     */
    public static final SetupScreenContent restoreButton = new SetupScreenContent(0);
    /**
     * Index 1: unlike the button constants, its first argument must be the String to draw, not a
     * scope.
     */
    public static final SetupScreenContent textLine = new SetupScreenContent(1);
    /**
     * Index 2: takes a String like textLine, but passes a different modifier.
     */
    public static final SetupScreenContent paddedText = new SetupScreenContent(2);
    public static final SetupScreenContent restoreVaultButton = new SetupScreenContent(3);
    public static final SetupScreenContent newSecretKeyNotice = new SetupScreenContent(4);
    public static final SetupScreenContent backButton = new SetupScreenContent(5);
    public static final SetupScreenContent newVaultButton = new SetupScreenContent(6);
    public static final SetupScreenContent lostCodeButton = new SetupScreenContent(7);
    public static final SetupScreenContent createVaultButton = new SetupScreenContent(8);
    /**
     * Index 9 draws nothing. It only performs the null check and the skip test, for slots that
     * need some content.
     */
    public static final SetupScreenContent emptyTextScope = new SetupScreenContent(9);
    public static final SetupScreenContent passkeysItem = new SetupScreenContent(10);
    public static final SetupScreenContent openSettingsButton = new SetupScreenContent(11);
    public static final SetupScreenContent importKeePassButton = new SetupScreenContent(12);
    public static final SetupScreenContent autofillButton = new SetupScreenContent(13);
    public static final SetupScreenContent addKeyFileButton = new SetupScreenContent(14);
    public static final SetupScreenContent removeButton = new SetupScreenContent(15);
    public static final SetupScreenContent importButton = new SetupScreenContent(16);
    public static final SetupScreenContent cancelButton = new SetupScreenContent(17);
    /**
     * Index 18 is the same empty body, but it casts its scope to BoxLayout, so a different scope
     * type fails at the cast.
     */
    public static final SetupScreenContent emptyCardScope = new SetupScreenContent(18);
    /**
     * Index 19 draws a labeled chip rather than text.
     */
    public static final SetupScreenContent versionItem = new SetupScreenContent(19);
    public static final SetupScreenContent forgotPassphraseButton = new SetupScreenContent(20);
    /**
     * Index 21 has no case of its own and is served by the default branch.
     */
    public static final SetupScreenContent backFallbackButton = new SetupScreenContent(21);
    /**
     * Read only by the switch in invoke, and never changed after construction.
     */
    public final int index;

    public SetupScreenContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Declared outside the switch because cases 1 and 2 both assign it before they use it. No
        // other case reads it.
        String str;

        switch (this.index) {
            case 0:
                ButtonScope TextButton = (ButtonScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // Skips only when the flags masked with 17 equal 16 and the Composer is skipping.
                // For example, 16 with a skipping Composer keeps the old label, and 17 draws it
                // again.
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    // Plain labels pass 0L colours and a null font, so their look comes from the
                    // button and theme around them.
                    TextLabel.Text("Restore", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 1:
                // This branch receives the text itself as its first argument, so the null check
                // below applies to the String, not to a scope.
                String text = (String) arg0;
                Composer $composer2 = (Composer) arg1;
                int $changed2 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(text, "text");
                // When neither bit of 6 is set, the Composer is asked whether the string changed,
                // and 4 (changed) or 2 (same) is ORed in. For example, 16 with an unchanged string
                // becomes 18, and with a changed string becomes 20.
                if (($changed2 & 6) == 0) {
                    str = text;
                    $changed2 |= $composer2.changed(str) ? 4 : 2;
                } else {
                    str = text;
                }
                // Continuing the example: 18 & 19 = 18, so an unchanged string can be skipped,
                // while 20 & 19 = 16, which is not 18, so a changed string is always drawn again.
                if (($changed2 & 19) != 18 || !$composer2.getSkipping()) {
                    // Passes the string's own flag bits (& 14) together with 48 onward. For
                    // example, 20 & 14 = 4, and 4 | 48 = 52.
                    TextLabel.Text(str, androidx.compose.foundation.layout.b_2.i(FillSize.Companion, 0.0f, 8, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) $composer2.consume(LocalColorScheme.instance)).labelFont, $composer2, ($changed2 & 14) | 48, 0, 65532);
                } else {
                    $composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 2:
                String text2 = (String) arg0;
                Composer $composer3 = (Composer) arg1;
                int $changed3 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(text2, "text");
                // Same change test as case 1. A caller that already set bits of 6 in the flags
                // skips the Composer.changed call.
                if (($changed3 & 6) == 0) {
                    str = text2;
                    $changed3 |= $composer3.changed(str) ? 4 : 2;
                } else {
                    str = text2;
                }
                if (($changed3 & 19) != 18 || !$composer3.getSkipping()) {
                    // Differs from case 1 only in its modifier, which is built by b_2.f with 16
                    // and 8 instead of by b_2.i.
                    TextLabel.Text(str, androidx.compose.foundation.layout.b_2.f(FillSize.Companion, 16, 8), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) $composer3.consume(LocalColorScheme.instance)).labelFont, $composer3, ($changed3 & 14) | 48, 0, 65532);
                } else {
                    $composer3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 3:
                ButtonScope TextButton2 = (ButtonScope) arg0;
                Composer $composer4 = (Composer) arg1;
                int $changed4 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if (($changed4 & 17) != 16 || !$composer4.getSkipping()) {
                    // Secondary-choice labels like this one and cases 7 and 8 add an i_2 instance
                    // and use a different last flag word from plain labels.
                    TextLabel.Text("Restore my account's vault instead", null, 0L, 0L, null, null, 0L, new i_2(3), 0L, 0, false, 0, 0, null, $composer4, 6, 0, 130558);
                } else {
                    $composer4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 4:
                // A card body: the scope is a BoxLayout, and three elements are drawn in order:
                // title, divider, then explanation.
                BoxLayout PriviTraCard = (BoxLayout) arg0;
                Composer $composer5 = (Composer) arg1;
                int $changed5 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(PriviTraCard, "$this$PriviTraCard");
                if (($changed5 & 17) != 16 || !$composer5.getSkipping()) {
                    // The heading colour is read from LocalTheme at draw time because this class
                    // holds no SnackbarState field.
                    TextLabel.Text("This is a new Secret Key", null, ((SnackbarState) $composer5.consume(LocalTheme.instance)).headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) $composer5.consume(LocalColorScheme.instance)).titleFont, $composer5, 6, 0, 65530);
                    // The divider is built from FillSize.Companion with the value 4 through c_2.c
                    // and sits between the title and the body text.
                    Divider.Horizontal(androidx.compose.foundation.layout.c_2.c(FillSize.Companion, 4), $composer5);
                    // Tells the user to keep this new kit and discard the earlier one. The text
                    // must stay true to when a new key is shown.
                    TextLabel.Text("PriviTra was closed before your vault was created, so the kit it showed you before was never used. Save this one, and throw the old one away.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) $composer5.consume(LocalColorScheme.instance)).labelFont, $composer5, 6, 0, 65534);
                } else {
                    $composer5.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 5:
                ButtonScope TextButton3 = (ButtonScope) arg0;
                Composer $composer6 = (Composer) arg1;
                int $changed6 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if (($changed6 & 17) != 16 || !$composer6.getSkipping()) {
                    // Unlike the plain labels, this Back label takes its colour explicitly from
                    // LocalTheme textColor, and so does the default branch.
                    TextLabel.Text("Back", null, ((SnackbarState) $composer6.consume(LocalTheme.instance)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 131066);
                } else {
                    $composer6.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 6:
                ButtonScope TextButton4 = (ButtonScope) arg0;
                Composer $composer7 = (Composer) arg1;
                int $changed7 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if (($changed7 & 17) != 16 || !$composer7.getSkipping()) {
                    // Plain label with no explicit colour or font, the same pattern as Restore,
                    // Open Settings and the other plain labels.
                    TextLabel.Text("Start a new empty vault", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer7, 6, 0, 131070);
                } else {
                    $composer7.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 7:
                ButtonScope TextButton5 = (ButtonScope) arg0;
                Composer $composer8 = (Composer) arg1;
                int $changed8 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if (($changed8 & 17) != 16 || !$composer8.getSkipping()) {
                    TextLabel.Text("Lost them? Use a recovery code instead.", null, 0L, 0L, null, null, 0L, new i_2(3), 0L, 0, false, 0, 0, null, $composer8, 6, 0, 130558);
                } else {
                    $composer8.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 8:
                ButtonScope TextButton6 = (ButtonScope) arg0;
                Composer $composer9 = (Composer) arg1;
                int $changed9 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if (($changed9 & 17) != 16 || !$composer9.getSkipping()) {
                    TextLabel.Text("Create a new empty vault instead", null, 0L, 0L, null, null, 0L, new i_2(3), 0L, 0, false, 0, 0, null, $composer9, 6, 0, 130558);
                } else {
                    $composer9.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 9:
                // Accepts any scope type because it never casts it, so one instance can fill the
                // content slot of different components.
                Object $this$SectionHeaderText = arg0; // any content scope: a chip's column, a button's row
                Composer $composer10 = (Composer) arg1;
                int $changed10 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter($this$SectionHeaderText, "<this>");
                // The test is inverted here because there is nothing to draw: the group is skipped
                // when allowed, and otherwise the branch simply returns.
                if (($changed10 & 17) == 16 && $composer10.getSkipping()) {
                    $composer10.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 10:
                ItemScope item = (ItemScope) arg0;
                Composer $composer11 = (Composer) arg1;
                int $changed11 = ((Number) arg2).intValue();
                // The scope is a lazy-list ItemScope, so this constant is meant for an item entry
                // in a list rather than for a button.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (($changed11 & 17) != 16 || !$composer11.getSkipping()) {
                    // Delegates to VaultComponents.SectionHeader with the fixed title and flags 6.
                    VaultComponents.SectionHeader("Passkeys", $composer11, 6);
                } else {
                    $composer11.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 11:
                ButtonScope TextButton7 = (ButtonScope) arg0;
                Composer $composer12 = (Composer) arg1;
                int $changed12 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if (($changed12 & 17) != 16 || !$composer12.getSkipping()) {
                    TextLabel.Text("Open Settings", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 6, 0, 131070);
                } else {
                    $composer12.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 12:
                ButtonScope TextButton8 = (ButtonScope) arg0;
                Composer $composer13 = (Composer) arg1;
                int $changed13 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if (($changed13 & 17) != 16 || !$composer13.getSkipping()) {
                    TextLabel.Text("Import from KeePass", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer13, 6, 0, 131070);
                } else {
                    $composer13.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 13:
                ButtonScope TextButton9 = (ButtonScope) arg0;
                Composer $composer14 = (Composer) arg1;
                int $changed14 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if (($changed14 & 17) != 16 || !$composer14.getSkipping()) {
                    TextLabel.Text("Set up autofill", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer14, 6, 0, 131070);
                } else {
                    $composer14.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 14:
                ButtonScope TextButton10 = (ButtonScope) arg0;
                Composer $composer15 = (Composer) arg1;
                int $changed15 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                if (($changed15 & 17) != 16 || !$composer15.getSkipping()) {
                    TextLabel.Text("Add a key file", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer15, 6, 0, 131070);
                } else {
                    $composer15.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 15:
                ButtonScope TextButton11 = (ButtonScope) arg0;
                Composer $composer16 = (Composer) arg1;
                int $changed16 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if (($changed16 & 17) != 16 || !$composer16.getSkipping()) {
                    TextLabel.Text("Remove", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer16, 6, 0, 131070);
                } else {
                    $composer16.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 16:
                ButtonScope TextButton12 = (ButtonScope) arg0;
                Composer $composer17 = (Composer) arg1;
                int $changed17 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton12, "$this$TextButton");
                if (($changed17 & 17) != 16 || !$composer17.getSkipping()) {
                    TextLabel.Text("Import", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer17, 6, 0, 131070);
                } else {
                    $composer17.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 17:
                ButtonScope TextButton13 = (ButtonScope) arg0;
                Composer $composer18 = (Composer) arg1;
                int $changed18 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton13, "$this$TextButton");
                if (($changed18 & 17) != 16 || !$composer18.getSkipping()) {
                    TextLabel.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer18, 6, 0, 131070);
                } else {
                    $composer18.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 18:
                BoxLayout PriviTraCard2 = (BoxLayout) arg0;
                Composer $composer19 = (Composer) arg1;
                int $changed19 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(PriviTraCard2, "<this>");
                // Same empty body as case 9, except that the scope must be a BoxLayout.
                if (($changed19 & 17) == 16 && $composer19.getSkipping()) {
                    $composer19.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 19:
                BoxLayout SettingsGroup = (BoxLayout) arg0;
                Composer $composer20 = (Composer) arg1;
                int $changed20 = ((Number) arg2).intValue();
                // The scope is the settings group's BoxLayout. This branch fills that group with
                // one chip.
                Intrinsics.checkNotNullParameter(SettingsGroup, "$this$SettingsGroup");
                if (($changed20 & 17) != 16 || !$composer20.getSkipping()) {
                    Lazy cachedIcon = IconBuilder.cachedIcon;
                    // Reads IconBuilder.versionFlow through getValue on each draw and casts the
                    // result. SettingsScreenKt.versionNote is passed as the chip's further
                    // content.
                    ChipsKt.LabeledChip("Version", (t1.f_2) IconBuilder.versionFlow.getValue(), null, SettingsScreenKt.versionNote, 0L, null, $composer20, 3462, 48);
                } else {
                    $composer20.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 20:
                ButtonScope TextButton14 = (ButtonScope) arg0;
                Composer $composer21 = (Composer) arg1;
                int $changed21 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton14, "$this$TextButton");
                if (($changed21 & 17) != 16 || !$composer21.getSkipping()) {
                    // Drawn in LocalTheme textColor and also passes an i_2 instance, so it
                    // combines the explicit colour of the Back labels with the secondary-choice
                    // arguments.
                    TextLabel.Text("Forgot your passphrase? Use a recovery code.", null, ((SnackbarState) $composer21.consume(LocalTheme.instance)).textColor, 0L, null, null, 0L, new i_2(3), 0L, 0, false, 0, 0, null, $composer21, 6, 0, 130554);
                } else {
                    $composer21.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            // Serves backFallbackButton (index 21) and any index outside 0 to 20, drawing Back in
            // the theme's text colour.
            default:
                ButtonScope TextButton15 = (ButtonScope) arg0;
                Composer $composer22 = (Composer) arg1;
                int $changed22 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton15, "$this$TextButton");
                if (($changed22 & 17) != 16 || !$composer22.getSkipping()) {
                    TextLabel.Text("Back", null, ((SnackbarState) $composer22.consume(LocalTheme.instance)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer22, 6, 0, 131066);
                } else {
                    $composer22.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
