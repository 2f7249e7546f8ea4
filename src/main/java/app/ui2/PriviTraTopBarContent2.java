/*
 * Fills the top bar around a LoginEntry. It passes the back and up callbacks, a busy flag and a
 * menu list to VaultUtilsKt.saveCancelActions. The menu is empty when settings.isNew is true.
 * Otherwise it holds copy-username, copy-password and move-to-bin items, in that order. The two
 * copy actions are remembered and keyed on their callback and the selected entry's identity, while
 * the move-to-bin callback goes into its item directly.
 */
package app.ui2;

import app.autofill2.DeferredCall;
import app.core.IconHolder;
import app.core.Unit;
import app.func.Action0;
import app.func.Action1;
import app.func.Action3;
import app.icons.IconBuilder;
import app.kit.ByteArrays;
import app.kit.EmptyList;
import app.layout.TopBarScope;
import app.lists.SingletonLists;
import app.icons.SettingsFlow;
import app.support.Intrinsics;
import app.text.StringUtils;
import app.text.VaultUtilsKt;
import app.ui.MenuItem2;
import app.vault.LoginEntry;
import app.vault2.UiState;
import java.util.List;
import state.Composer;
import state.ComposerEmpty;

public final class PriviTraTopBarContent2 implements Action3 {
    /**
     * Only busy and isNew are read: busy is forwarded as the menu flag, and isNew empties the
     * menu.
     */
    public final UiState settings;
    public final Action0 onBack;
    public final Action0 onNavigateUp;
    /**
     * The entry both copy actions capture. Its instance is a remember key, so a different entry
     * rebuilds them.
     */
    public final LoginEntry selectionState;
    public final Action1 onCopyUsername;
    public final Action1 onCopyPassword;
    public final Action0 onMoveToBin;

    public PriviTraTopBarContent2(UiState settings,
                                 Action0 onBack,
                                 Action0 onNavigateUp,
                                 LoginEntry selectionState,
                                 Action1 onCopyUsername,
                                 Action1 onCopyPassword,
                                 Action0 onMoveToBin) {
        this.settings = settings;
        this.onBack = onBack;
        this.onNavigateUp = onNavigateUp;
        this.selectionState = selectionState;
        this.onCopyUsername = onCopyUsername;
        this.onCopyPassword = onCopyPassword;
        this.onMoveToBin = onMoveToBin;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        TopBarScope priviTraTopBar = (TopBarScope) scope;
        Composer dc = (Composer) composer;
        final int $dirty = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(priviTraTopBar, "$this$PriviTraTopBar");
        // When the caller has not yet said whether the scope changed (bits 2 and 4 both clear),
        // the composer is asked, and 4 is added if it changed, 2 if not.
        int $dirty0 = $dirty;
        if ((($dirty & 6) == 0)) {
            $dirty0 = $dirty | (dc.changed(priviTraTopBar) ? 4 : 2);
        }
        // Skips only when the masked flags equal 18 and the composer allows skipping; the previous
        // bar is then kept.
        if ((($dirty0 & 19) == 18) && dc.isSkipping()) {
            dc.skipToGroupEnd();
        } else {
            int $dirty1 = $dirty0;
            UiState settings = this.settings;
            boolean showMenu = settings.busy;
            // The menu build sits in its own group, so the remembered copy actions keep their
            // slots however isNew changes.
            dc.startGroup(-715914967);
            List menuItems;
            if (settings.isNew) {
                menuItems = EmptyList.VALUE;
            } else {
                IconHolder icon = IconBuilder.defaultIcon;
                SettingsFlow menuIcon = (SettingsFlow) IconBuilder.settingsFlowState.getValue();
                final LoginEntry selectionState = this.selectionState;
                // True only for a non-empty username. It is passed into the copy-username
                // MenuItem2 together with the remembered action.
                boolean username = !StringUtils.isEmpty(selectionState.username);
                dc.startGroup(-715892674);
                Action1 onCopyUsername = this.onCopyUsername;
                // The | runs both checks on every pass. The action is rebuilt when the callback or
                // the entry instance changes.
                boolean copyUsernameItem = dc.changed(onCopyUsername) | dc.changedInstance(selectionState);
                Object existingRef = dc.rememberedValue();
                if (copyUsernameItem || existingRef == ComposerEmpty.EMPTY) {
                    existingRef = new DeferredCall(onCopyUsername, selectionState, 3);
                    dc.updateValue(existingRef);
                }
                Action0 copyUsernameAction = (Action0) existingRef;
                dc.endGroup(false);
                List usernameItemList = SingletonLists.singletonList(
                        new MenuItem2("Copy username", menuIcon,
                                      username, false, copyUsernameAction, 20));
                dc.startGroup(-715886545);
                Action1 onCopyPassword = this.onCopyPassword;
                boolean copyPasswordItem = dc.changed(onCopyPassword) | dc.changedInstance(selectionState);
                Object existingRef2 = dc.rememberedValue();
                if (copyPasswordItem || existingRef2 == ComposerEmpty.EMPTY) {
                    existingRef2 = new DeferredCall(onCopyPassword, selectionState, 4);
                    dc.updateValue(existingRef2);
                }
                Action0 copyPasswordAction = (Action0) existingRef2;
                dc.endGroup(false);
                // The three single-item lists are concatenated in this order: copy username, copy
                // password, move to bin.
                menuItems = ByteArrays.concat(new List[]{
                        usernameItemList,
                        SingletonLists.singletonList(
                                VaultComponents.duplicateAction((u6.a_2) copyPasswordAction)),
                        SingletonLists.singletonList(
                                new MenuItem2("Move to bin", IconBuilder.trashIcon(), false, false,
                                              this.onMoveToBin, 24))});
            }
            dc.endGroup(false);
            // $dirty1 & 14 forwards only the scope's change bits to saveCancelActions.
            VaultUtilsKt.saveCancelActions((f0.m1_2) priviTraTopBar, showMenu, (u6.a_2) this.onBack, (u6.a_2) this.onNavigateUp,
                                       menuItems, (state.o_2) dc, $dirty1 & 14, 0);
        }
        return Unit.INSTANCE;
    }
}
