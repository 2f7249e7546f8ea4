/*
 * Draws a card with a count headline, an explanation that names accountName twice, a remove button
 * labelled with the count, and a caption about the bin. All text is worked out from removedCount
 * and accountName on each pass. The card remembers nothing and hands onRemove straight to the
 * button.
 */
package app.ui2;

import androidx.compose.foundation.layout.c_2;
import app.core.Unit;
import app.func.Action0;
import app.func.Action3;
import app.layout.BoxLayout;
import app.layout.SpacerKt;
import app.modifiers.FillSize;
import app.support.Intrinsics;
import app.theme.ColorScheme;
import app.theme.LocalColorScheme;
import app.theme.SnackbarState;
import app.theme.TextLabel;
import app.ui.ActionButton;
import state.BuilderUtils;
import state.Composer;

/**
 * Card shown when sync stopped because another device deleted more items than one sync removes
 * without asking. The button removes them here; {@code removeDisabled} greys it out.
 */
public final class RemovedItemsCard implements Action3 {
    public final String accountName;
    public final Action0 onRemove;
    public final boolean removeDisabled;
    /**
     * 1 gives singular wording in both the headline and the button label; any other value,
     * including 0, gives the plural. For example, 4 gives "4 items were deleted on another
     * device".
     */
    public final int removedCount;
    public final SnackbarState textStyles;

    public RemovedItemsCard(int removedCount,
                            SnackbarState textStyles,
                            String accountName,
                            Action0 onRemove,
                            boolean removeDisabled) {
        this.removedCount = removedCount;
        this.textStyles = textStyles;
        this.accountName = accountName;
        this.onRemove = onRemove;
        this.removeDisabled = removeDisabled;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        BoxLayout priviTraCard = (BoxLayout) scope;
        Composer dc = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(priviTraCard, "$this$PriviTraCard");
        // Skips the body when bit 16 of the flags is set, bit 1 is clear, and the composer allows
        // skipping.
        if ((($changed & 17) == 16) && dc.isSkipping()) {
            dc.skipToGroupEnd();
        } else {
            int removedCount = this.removedCount;
            String headline = (removedCount == 1)
                    ? "1 item was deleted on another device"
                    : (removedCount + " items were deleted on another device");
            TextLabel.show(headline, null, textStyles.titleColor, 0L, null, null,
                           0L, null, 0L, 0, false, 0, 0,
                           ((ColorScheme) dc.consume(LocalColorScheme.INSTANCE)).titleText,
                           dc, 0, 0, 0xFFFA);

            FillSize fillWidth = FillSize.FILL;
            SpacerKt.Spacer(c_2.c(fillWidth, 4), dc);

            String accountName = this.accountName;
            // The account name appears twice, as what may not have been deleted and as what this
            // phone keeps.
            String why = "So your PriviTra account says. That is more than one sync removes"
                    + " without asking, so sync has stopped: nothing has changed here or on the"
                    + " server. If you did not delete " + accountName + ", leave this and this"
                    + " phone keeps " + accountName + ".";
            TextLabel.show(why, null, textStyles.bodyColor, 0L, null, null,
                           0L, null, 0L, 0, false, 0, 0,
                           ((ColorScheme) dc.consume(LocalColorScheme.INSTANCE)).bodyText,
                           dc, 0, 0, 0xFFFA);

            SpacerKt.Spacer(c_2.c(fillWidth, 12), dc);

            // 1 gives "Remove 1 item here"; other counts are built by BuilderUtils.pluralize from
            // the count and the two text pieces.
            String label = (removedCount == 1)
                    ? "Remove 1 item here"
                    : BuilderUtils.pluralize(removedCount, "Remove ", " items here");
            boolean removeDisabled = this.removeDisabled;
            // The button is enabled exactly when removeDisabled is false. Its action is onRemove
            // itself, not a remembered wrapper.
            ActionButton.actionButton(0, 20, null, label, dc, this.onRemove,
                                      !removeDisabled, false);
            SpacerKt.Spacer(c_2.c(fillWidth, 8), dc);

            String recovery = "Logins go to the bin, where Restore brings them back.";
            // Uses the theme's caption colour, unlike the two text blocks above, which use the
            // title and body colours.
            TextLabel.show(recovery, null, textStyles.bodyColor, 0L, null, null,
                           0L, null, 0L, 0, false, 0, 0,
                           ((ColorScheme) dc.consume(LocalColorScheme.INSTANCE)).captionText,
                           dc, 6, 0, 0xFFFA);
        }
        return Unit.INSTANCE;
    }
}
