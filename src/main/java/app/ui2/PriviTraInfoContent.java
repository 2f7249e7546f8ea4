/*
 * Draws the text inside several PriviTra cards and text buttons, all through one Action3 whose
 * invoke switches on the index fixed at construction. Each case casts its three arguments to a
 * scope, a Composer and an int of change flags, and rejects a null scope. It then either emits its
 * TextLabel.Text calls or, when the flags and the Composer both allow it, skips its group. Colours
 * come from the SnackbarState passed in, and card paragraphs also read bodyFont from the
 * ColorScheme consumed through LocalColorScheme.
 */
package app.ui2;

import androidx.compose.foundation.layout.PaddingKt;
import base.Unit;
import checks.Intrinsics;
import functions.Action3;
import layout.BoxLayout;
import layout.ButtonScope;
import modifier.FillSize;
import state.Composer;
import theme.ColorScheme;
import theme.LocalColorScheme;
import theme.SnackbarState;
import theme.TextLabel;

/**
 * The index picks one of eight bodies: 0 is the save-location hint card, 1 the contacts sync card,
 * 2 to 6 are button labels, and every other value draws the breach check card. An instance
 * therefore shows one fixed piece of content for as long as it lives.
 */
public final class PriviTraInfoContent implements Action3 {
    /**
     * Read only by the switch in invoke. Values 0 to 6 have their own case, and any other int,
     * negative ones included, falls to the default case.
     */
    public final int index;
    /**
     * Only bodyColor, textColor and mutedColor are read here. Card paragraphs use bodyColor, most
     * button labels use textColor, and the Ignore label uses mutedColor.
     */
    public final SnackbarState theme;

    /**
     * The state comes first and the index second, which is the reverse of the field order, so
     * callers must pass arguments in this order.
     */
    public PriviTraInfoContent(SnackbarState snackbarState, int i) {
        this.index = i;
        this.theme = snackbarState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Every branch follows the same steps (cast, null check, skip test, draw or skip) and
        // returns Unit.INSTANCE, so a new branch must keep that shape.
        switch (this.index) {
            case 0:
                Object PriviTraCard = arg0; // the card's content scope (a column scope under ActionButton.card)
                Composer $composer = (Composer) arg1;
                // The flags arrive boxed as a Number and are unboxed here so they can be masked
                // below.
                int $changed = ((Number) arg2).intValue();
                // Throws before anything is drawn if the card scope is null. The name string is
                // the one reported in that error.
                Intrinsics.checkNotNullParameter(PriviTraCard, "$this$PriviTraCard");
                // The group is skipped only when the masked flags equal 16 and the Composer
                // reports skipping. For example, $changed = 16 gives 16 & 17 = 16, so a skipping
                // Composer keeps the old output, while $changed = 17 gives 17, which is not 16, so
                // the text is drawn again.
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    // The only paragraph of this card, so it passes no modifier (null) and flags
                    // 6, unlike the later paragraphs in the other cards.
                    TextLabel.Text("To keep new contacts in PriviTra, choose PriviTra where your contacts app asks where to save them. On Samsung phones that is Save contact to.", null, this.theme.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) $composer.consume(LocalColorScheme.instance)).bodyFont, $composer, 6, 0, 65530);
                } else {
                    // Leaves the group's earlier output in place instead of drawing the text
                    // again.
                    $composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 1:
                Object PriviTraCard2 = arg0; // the card's content scope (a column scope under ActionButton.card)
                Composer $composer2 = (Composer) arg1;
                int $changed2 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(PriviTraCard2, "$this$PriviTraCard");
                if (($changed2 & 17) != 16 || !$composer2.getSkipping()) {
                    // This first paragraph passes a null modifier and flags 6. Each paragraph
                    // after it passes the modifier built by b_2.i on FillSize.Companion and flags
                    // 54 instead.
                    TextLabel.Text("PriviTra keeps your contacts in your PriviTra account and puts them in this phone's contacts, under a PriviTra account. Changes go both ways: a contact you add or edit on this phone reaches PriviTra on the web, and one changed on the web reaches this phone.", null, this.theme.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) $composer2.consume(LocalColorScheme.instance)).bodyFont, $composer2, 6, 0, 65530);
                    // This text promises the user that sync touches only contacts saved under the
                    // PriviTra account. Other accounts are read only through the copy action. The
                    // wording must stay true to what the sync does.
                    TextLabel.Text("The sync reads and changes only the contacts saved under the PriviTra account. It never reads or sends the contacts in your Google account, on your SIM or in any other account. Those are read only if you ask, with Copy contacts from this phone below.", androidx.compose.foundation.layout.b_2.i(FillSize.Companion, 0.0f, 8, 0.0f, 0.0f, 13), this.theme.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) $composer2.consume(LocalColorScheme.instance)).bodyFont, $composer2, 54, 0, 65528);
                    // Tells the user why the contacts permission prompt appears, so it sits
                    // between the scope rule and the note on turning the feature off.
                    TextLabel.Text("Android will ask to let PriviTra access your contacts. It needs that permission to keep the PriviTra account's contacts up to date.", androidx.compose.foundation.layout.b_2.i(FillSize.Companion, 0.0f, 8, 0.0f, 0.0f, 13), this.theme.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) $composer2.consume(LocalColorScheme.instance)).bodyFont, $composer2, 54, 0, 65528);
                    // Last paragraph of the sync card. It states the effect of turning the feature
                    // off, so it must match what that action removes.
                    TextLabel.Text("Turning this off removes PriviTra's copies from this phone. Your contacts stay in your PriviTra account.", androidx.compose.foundation.layout.b_2.i(FillSize.Companion, 0.0f, 8, 0.0f, 0.0f, 13), this.theme.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) $composer2.consume(LocalColorScheme.instance)).bodyFont, $composer2, 54, 0, 65528);
                } else {
                    $composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 2:
                ButtonScope TextButton = (ButtonScope) arg0;
                Composer $composer3 = (Composer) arg1;
                int $changed3 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // Button-label branches use the same 17/16 skip test as the cards but take a
                // ButtonScope, so a wrong scope type fails at the cast above.
                if (($changed3 & 17) != 16 || !$composer3.getSkipping()) {
                    // Unlike the other labels, this one also passes an i_2 instance and a
                    // different last flag word. It sets no font (null), where the cards pass
                    // bodyFont.
                    TextLabel.Text("The Secret Key was replaced too", null, this.theme.textColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, $composer3, 6, 0, 130554);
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
                    // The only label drawn in mutedColor; every other label here uses textColor.
                    TextLabel.Text("Ignore", null, this.theme.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 6, 0, 131066);
                } else {
                    $composer4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 4:
                ButtonScope TextButton3 = (ButtonScope) arg0;
                Composer $composer5 = (Composer) arg1;
                int $changed5 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if (($changed5 & 17) != 16 || !$composer5.getSkipping()) {
                    // Drawn in textColor with no modifier or font, the same as the Back labels
                    // that follow.
                    TextLabel.Text("Copy emergency kit", null, this.theme.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 6, 0, 131066);
                } else {
                    $composer5.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 5:
                ButtonScope TextButton4 = (ButtonScope) arg0;
                Composer $composer6 = (Composer) arg1;
                int $changed6 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if (($changed6 & 17) != 16 || !$composer6.getSkipping()) {
                    // Cases 5 and 6 draw the same Back label with the same arguments, so either
                    // index gives identical output.
                    TextLabel.Text("Back", null, this.theme.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 131066);
                } else {
                    $composer6.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 6:
                ButtonScope TextButton5 = (ButtonScope) arg0;
                Composer $composer7 = (Composer) arg1;
                int $changed7 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if (($changed7 & 17) != 16 || !$composer7.getSkipping()) {
                    // Same label as case 5. Keep the two in step if either one changes.
                    TextLabel.Text("Back", null, this.theme.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer7, 6, 0, 131066);
                } else {
                    $composer7.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            // Catches index 7 and every value outside 0 to 6, so a caller that passes an
            // unexpected index gets this breach check card.
            default:
                Object PriviTraCard3 = arg0; // the card's content scope (a column scope under ActionButton.card)
                Composer $composer8 = (Composer) arg1;
                int $changed8 = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(PriviTraCard3, "$this$PriviTraCard");
                if (($changed8 & 17) != 16 || !$composer8.getSkipping()) {
                    // Opening paragraph, drawn with no modifier and flags 6, like the first
                    // paragraph of the sync card.
                    TextLabel.Text("PriviTra can check your saved passwords against Have I Been Pwned, a public list of passwords found in data breaches.", null, this.theme.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) $composer8.consume(LocalColorScheme.instance)).bodyFont, $composer8, 6, 0, 65530);
                    // States what data leaves the phone during the check. Like the sync card text,
                    // the wording has to stay true to what the check sends.
                    TextLabel.Text("Your passwords never leave this phone. For each one, PriviTra sends only the first 5 characters of a one-way fingerprint of it (its SHA-1 hash). The service answers with every breached fingerprint that starts the same way, and the match is made here.", androidx.compose.foundation.layout.b_2.i(FillSize.Companion, 0.0f, 8, 0.0f, 0.0f, 13), this.theme.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) $composer8.consume(LocalColorScheme.instance)).bodyFont, $composer8, 54, 0, 65528);
                    // Closing paragraph. It describes when the check runs while the option is on.
                    TextLabel.Text("While this is on, the check runs after you unlock and whenever your passwords change.", androidx.compose.foundation.layout.b_2.i(FillSize.Companion, 0.0f, 8, 0.0f, 0.0f, 13), this.theme.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) $composer8.consume(LocalColorScheme.instance)).bodyFont, $composer8, 54, 0, 65528);
                } else {
                    // Skipping here keeps all three paragraphs from the last time they were drawn.
                    $composer8.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
