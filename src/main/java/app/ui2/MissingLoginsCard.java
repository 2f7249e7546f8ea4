/*
 * Draws the missing-logins card: a headline with the count, an explanation naming accountName, a
 * Restore button, and then either one delete button or a confirmation block with confirm and
 * cancel buttons. deleteEverywhere, read on each pass, chooses between the two. The ask action and
 * the cancel action are both built over that state, and the confirm action also captures
 * onDeleteEverywhere. restoreDisabled greys out Restore and both delete buttons, while the cancel
 * button does not read it.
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
import app.ui.StateSetterAction;
import state.BuilderUtils;
import state.Composer;
import state.ComposerEmpty;
import state.MutableState;

/**
 * Card shown when logins are missing from this phone while the server still has them. It offers
 * to restore them here or, after a confirmation, to delete them on the server.
 */
public final class MissingLoginsCard implements Action3 {
    public final String accountName;
    public final Action0 onDeleteEverywhere;
    public final Action0 onRestore;
    /**
     * Also switches off both delete buttons, not only Restore.
     */
    public final boolean restoreDisabled;
    /**
     * Chooses between the single delete button and the confirmation block, and is captured by all
     * three delete-related actions.
     */
    public final MutableState deleteEverywhere;
    /**
     * A count of 1 gives the singular wording; any other value, including 0, gives the plural.
     */
    public final int loginCount;
    /**
     * Supplies the title and body colours handed to TextLabel.show.
     */
    public final SnackbarState textStyles;

    public MissingLoginsCard(int loginCount,
                             SnackbarState textStyles,
                             String accountName,
                             Action0 onRestore,
                             boolean restoreDisabled,
                             MutableState deleteEverywhere,
                             Action0 onDeleteEverywhere) {
        this.loginCount = loginCount;
        this.textStyles = textStyles;
        this.accountName = accountName;
        this.onRestore = onRestore;
        this.restoreDisabled = restoreDisabled;
        this.deleteEverywhere = deleteEverywhere;
        this.onDeleteEverywhere = onDeleteEverywhere;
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
            int loginCount = this.loginCount;
            // For example, loginCount 3 gives "3 logins are missing from this phone".
            String headline = (loginCount == 1)
                    ? "1 login is missing from this phone"
                    : (loginCount + " logins are missing from this phone");
            TextLabel.show(headline, null, textStyles.titleColor, 0L, null, null,
                           0L, null, 0L, 0, false, 0, 0,
                           ((ColorScheme) dc.consume(LocalColorScheme.INSTANCE)).titleText,
                           dc, 0, 0, 0xFFFA);

            FillSize fillWidth = FillSize.FILL;
            SpacerKt.Spacer(c_2.c(fillWidth, 4), dc);

            String accountName = this.accountName;
            // The same accountName string is spliced in twice: once as what the server still has
            // and once as what sync did not delete elsewhere.
            String explain = "The server still has " + accountName + ". Sync did not delete "
                    + accountName + " on your other devices, because losing this many at once"
                    + " is more often a fault than a choice.";
            TextLabel.show(explain, null, textStyles.bodyColor, 0L, null, null,
                           0L, null, 0L, 0, false, 0, 0,
                           ((ColorScheme) dc.consume(LocalColorScheme.INSTANCE)).bodyText,
                           dc, 0, 0, 0xFFFA);

            SpacerKt.Spacer(c_2.c(fillWidth, 12), dc);
            // Worked out once and reused for Restore and both delete buttons.
            boolean buttonsEnabled = !this.restoreDisabled;
            ActionButton.actionButton(0, 20, null, "Restore " + accountName + " here",
                                      dc, this.onRestore, buttonsEnabled, false);
            SpacerKt.Spacer(c_2.c(fillWidth, 8), dc);

            // Deleting on the server takes two steps: the first button only asks for
            // confirmation, which can still be cancelled.
            if ((Boolean) deleteEverywhere.getValue()) {
                dc.startGroup(-1313210621);
                String confirm = "Delete " + accountName + " on your other devices too?"
                        + " This cannot be undone.";
                VaultScreens.LabelText(confirm, null,
                                       ((ColorScheme) dc.consume(
                                               LocalColorScheme.INSTANCE)).captionText,
                                       dc, 0, 2);
                SpacerKt.Spacer(c_2.c(fillWidth, 8), dc);

                // 1 gives "Delete 1 login everywhere"; other counts are built by
                // BuilderUtils.pluralize from the count and the two text pieces.
                String deleteLabel = (loginCount == 1)
                        ? "Delete 1 login everywhere"
                        : BuilderUtils.pluralize(loginCount, "Delete ", " logins everywhere");
                dc.startGroup(-42349417);
                // The confirm action is rebuilt when either the state object or onDeleteEverywhere
                // changes. The | keeps both changed() calls running on every pass.
                boolean stateChanged = dc.changed(deleteEverywhere);
                final Action0 onDeleteEverywhere = this.onDeleteEverywhere;
                boolean actionChanged = stateChanged | dc.changed(onDeleteEverywhere);
                Object existingRef2 = dc.rememberedValue();
                if (actionChanged || existingRef2 == ComposerEmpty.EMPTY) {
                    // onDeleteEverywhere is wrapped in a method reference, so the action holds
                    // that wrapper rather than the Action0 itself.
                    existingRef2 = new DismissAction((u6.a_2) onDeleteEverywhere::invoke, (u0.s0_2) deleteEverywhere, 2);
                    dc.updateValue(existingRef2);
                }
                Action0 confirmDelete = (Action0) existingRef2;
                dc.endGroup(false);
                ActionButton.actionButtonAlt(0, 20, null, deleteLabel, dc,
                                             confirmDelete, buttonsEnabled, false);
                SpacerKt.Spacer(c_2.c(fillWidth, 8), dc);

                dc.startGroup(-42343509);
                // The cancel action is keyed only on the deleteEverywhere object; a new state
                // object rebuilds it.
                boolean paneCount = dc.changed(deleteEverywhere);
                Object existingRef3 = dc.rememberedValue();
                if (paneCount || existingRef3 == ComposerEmpty.EMPTY) {
                    existingRef3 = new StateSetterAction(22, deleteEverywhere);
                    dc.updateValue(existingRef3);
                }
                Action0 cancelDelete = (Action0) existingRef3;
                dc.endGroup(false);
                ActionButton.cancelButton(6, 28, null, "Cancel",
                                          dc, cancelDelete, false, false);
                dc.endGroup(false);
            } else {
                // Before confirmation only this delete button shows. Its action is built over
                // deleteEverywhere, the same state that selects the confirmation branch above.
                dc.startGroup(-1312604633);
                String label = "Delete " + accountName + " on the server";
                dc.startGroup(-42338454);
                boolean columnCount = dc.changed(deleteEverywhere);
                Object existingRef4 = dc.rememberedValue();
                if (columnCount || existingRef4 == ComposerEmpty.EMPTY) {
                    existingRef4 = new StateSetterAction(23, deleteEverywhere);
                    dc.updateValue(existingRef4);
                }
                Action0 askDelete = (Action0) existingRef4;
                dc.endGroup(false);
                ActionButton.actionButtonAlt(0, 20, null, label, dc, askDelete,
                                             buttonsEnabled, false);
                dc.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
