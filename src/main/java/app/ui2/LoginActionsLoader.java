/*
 * Builds the action sheet for one login when invoked and stores it in sheet as a PaneSection
 * titled "Login actions" with three groups: copy username; favourite toggle, edit and duplicate;
 * and move to bin. Each stored callback is bound to entry through a SettingsClickAction with its
 * own code from 5 to 9, so a menu item needs no reference to the login itself.
 */
package app.ui2;

import app.icons.IconBuilder;
import app.ui.DispatchAction;
import app.ui.MenuItem2;
import app.vault.LoginEntry;

import java.util.List;

public final class LoginActionsLoader implements u6.a_2 {
    public final LoginEntry entry;
    public final u6.c_2 onCopyUsername;
    public final u6.c_2 onToggle;
    public final u6.c_2 onEdit;
    public final u6.c_2 onMoveToBin;
    public final u6.c_2 onExtra;
    public final u0.s0_2 sheet;

    public LoginActionsLoader(LoginEntry entry, u6.c_2 onCopyUsername, u6.c_2 onToggle, u6.c_2 onEdit,
            u6.c_2 onMoveToBin, u6.c_2 onExtra, u0.s0_2 sheet) {
        this.entry = entry;
        this.onCopyUsername = onCopyUsername;
        this.onToggle = onToggle;
        this.onEdit = onEdit;
        this.onMoveToBin = onMoveToBin;
        this.onExtra = onExtra;
        this.sheet = sheet;
    }

    @Override
    public final Object a() {
        u6.c_2 onCopyUsername = this.onCopyUsername;
        MenuItem2[] items = new MenuItem2[3];
        LoginEntry entry = this.entry;
        SettingsClickAction copyUsername = new SettingsClickAction(onCopyUsername, entry, 5);
        u6.c_2 onToggle = this.onToggle;
        SettingsClickAction toggle = new SettingsClickAction(onToggle, entry, 6);
        u6.c_2 onEdit = this.onEdit;
        SettingsClickAction edit = new SettingsClickAction(onEdit, entry, 7);
        u6.c_2 onMoveToBin = this.onMoveToBin;
        SettingsClickAction moveToBin = new SettingsClickAction(onMoveToBin, entry, 8);
        u6.c_2 onExtra = this.onExtra;
        SettingsClickAction extra = new SettingsClickAction(onExtra, entry, 9);
        t1.f_2 defaultIcon = IconBuilder.binIcon();
        kotlin.Lazy iconSet = IconBuilder.iconSet;
        t1.f_2 copyIcon = (t1.f_2) IconBuilder.copyIcon.getValue();
        // The third MenuItem2 argument is the negation of d7.f_2.O0(entry.username) for Copy
        // username and false for Edit and Move to bin.
        boolean hasUsername = !d7.f_2.O0(entry.username);
        DispatchAction copyAction = new DispatchAction(10, copyUsername);
        List copyGroup = f3.a_2.T(new MenuItem2("Copy username", copyIcon, hasUsername, false, copyAction, 20));
        // Favourite and duplicate receive the bound actions as method references, while copy, edit
        // and bin are wrapped again in DispatchAction with codes 10, 11 and 12.
        items[0] = VaultComponents.favoriteAction(toggle::invoke, entry.favorite);
        t1.f_2 editIcon = (t1.f_2) IconBuilder.editIcon.getValue();
        DispatchAction editAction = new DispatchAction(11, edit);
        items[1] = new MenuItem2("Edit", editIcon, false, false, editAction, 28);
        items[2] = VaultComponents.duplicateAction(extra::invoke);
        // items is filled in display order, favourite then edit then duplicate, before it becomes
        // the middle group; the groups appear in the order copy, middle, bin.
        List middleGroup = g6.m_2.c0(items);
        t1.f_2 binIcon = IconBuilder.binIcon();
        DispatchAction binAction = new DispatchAction(12, moveToBin);
        List groups = g6.m_2.c0(new List[]{copyGroup, middleGroup,
                f3.a_2.T(new MenuItem2("Move to bin", binIcon, false, false, binAction, 24))});
        PaneSection section = new PaneSection("Login actions", groups);
        // Each call builds fresh items and replaces whatever section sheet held before.
        sheet.setValue(section);
        return f6.p_2.a;
    }
}
