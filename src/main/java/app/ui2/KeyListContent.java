/*
 * Builds the content of a lazy list in three sections, in order: folders, entries grouped by kind,
 * then passkeys. Each section adds one header item under a string key, then a run of items whose
 * count is its list's size, with key, type and content lambdas that all capture that same list.
 * The callbacks and composition state from the constructor are handed to the per-item content
 * builders. Folder rows get onOpen through onSelect, kind groups get onRename through onArchive
 * plus passkeyAction, and passkeys get onRevoke through onDetails.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyListContent implements u6.Function1 {
    public final List folders;
    public final List entries;
    public final List passkeys;
    public final app.vault2.UiState actions;
    public final state.DerivedStateSource colors;
    public final u6.Action1 onOpen;
    public final u6.Action1 onDelete;
    public final u6.Action1 onEdit;
    public final u6.Action1 onCopy;
    public final u6.Action1 onShare;
    public final u6.Action1 onMove;
    public final u6.Action1 onSelect;
    public final state.StateHolder composition;
    public final u6.Action1 onRename;
    public final u6.Action2 passkeyAction;
    public final u6.Action1 onToggle;
    public final u6.Action1 onFavorite;
    public final u6.Action1 onPin;
    public final u6.Action1 onArchive;
    public final u6.Action1 onRevoke;
    public final u6.Action1 onCopyKey;
    public final u6.Action1 onShowQr;
    public final u6.Action1 onDetails;

    public KeyListContent(List folders, List entries, List passkeys, app.vault2.UiState actions, state.DerivedStateSource colors, u6.Action1 onOpen, u6.Action1 onDelete, u6.Action1 onEdit, u6.Action1 onCopy, u6.Action1 onShare, u6.Action1 onMove, u6.Action1 onSelect, state.StateHolder composition, u6.Action1 onRename, u6.Action2 passkeyAction, u6.Action1 onToggle, u6.Action1 onFavorite, u6.Action1 onPin, u6.Action1 onArchive, u6.Action1 onRevoke, u6.Action1 onCopyKey, u6.Action1 onShowQr, u6.Action1 onDetails) {
        this.folders = folders;
        this.entries = entries;
        this.passkeys = passkeys;
        this.actions = actions;
        this.colors = colors;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onMove = onMove;
        this.onSelect = onSelect;
        this.composition = composition;
        this.onRename = onRename;
        this.passkeyAction = passkeyAction;
        this.onToggle = onToggle;
        this.onFavorite = onFavorite;
        this.onPin = onPin;
        this.onArchive = onArchive;
        this.onRevoke = onRevoke;
        this.onCopyKey = onCopyKey;
        this.onShowQr = onShowQr;
        this.onDetails = onDetails;
    }

    @Override // u6.Action1
    public final Object invoke(Object obj) {
        g0.ListScope LazyColumn = (g0.ListScope) obj;
        v6.Checks.checkParameter(LazyColumn, "$this$LazyColumn");
        // Each folder is a Pair of a name and its item list. The pair ("Work", [a, b]) adds the
        // header key "folder-Work" followed by two items. A folder with an empty list still gets
        // its header.
        Iterator it = this.folders.iterator();
        while (it.hasNext()) {
            kotlin.Pair folder = (kotlin.Pair) it.next();
            String str = (String) folder.getFirst();
            List list = (List) folder.getSecond();
            // The header key is built from the folder name, so folders with distinct names get
            // distinct header keys.
            g0.ListScope.addItem(LazyColumn, app.alerts.Helpers.join("folder-", str), new app.collections.ComposableBlock(-179219097, new app.ui.StringContentLambda(str, 3), true));
            // The callbacks are passed as method references that adapt them to the parameter types
            // PageItemContent expects. The composition holder is cast to state.MutableState here
            // and to u0.s0_2 in the later sections, so it must support both types.
            LazyColumn.addItems(list.size(), new listkeys.KeyLambda(new app.autofill2.ValueExtractor(5), 19, list), new listtypes.TypeLambda(7, list), new app.collections.ComposableBlock(-632812321, new PageItemContent(list, actions, colors, onOpen::invoke, onDelete::invoke, onEdit::invoke, onCopy::invoke, onShare::invoke, onMove::invoke, onSelect::invoke, (state.MutableState) composition), true));
        }
        // entries grouped by kind, in first-seen order
        LinkedHashMap groupBy = new LinkedHashMap();
        // Kinds [Login, Note, Login] give the groups Login=[e1, e3] and Note=[e2], and the headers
        // appear in that order.
        for (Object obj2 : this.entries) {
            app.vault.ItemKind kind = ((app.vault.TypedItem) obj2).kind;
            Object obj3 = groupBy.get(kind);
            // A null lookup can only mean the kind has not been seen yet, because the map never
            // holds null values. A new list is created and stored before the entry is added to it.
            if (obj3 == null) {
                obj3 = new ArrayList();
                groupBy.put(kind, obj3);
            }
            ((List) obj3).add(obj2);
        }
        // A group list is only created when an entry is about to be added, so every kind header
        // emitted here is followed by at least one item. The header key uses kindName, and the
        // visible text uses label.
        for (Map.Entry entry : (Set<Map.Entry>) groupBy.entrySet()) {
            app.vault.ItemKind kind = (app.vault.ItemKind) entry.getKey();
            List group = (List) entry.getValue();
            g0.ListScope.addItem(LazyColumn, "kind-header-".concat(kind.kindName), new app.collections.ComposableBlock(813428034, new app.ui.StringContentLambda(kind.label, 2), true));
            LazyColumn.addItems(group.size(), new listkeys.KeyLambda(new ItemKeyLambda(5), 18, group), new listtypes.TypeLambda(6, group), new app.collections.ComposableBlock(-632812321, new RecoveryCodeListContent(group, onRename, passkeyAction, onToggle, onFavorite, onPin, onArchive, (u0.s0_2) composition), true));
        }
        List list2 = this.passkeys;
        // Unlike the folder section, the passkey section adds nothing when its list is empty, not
        // even the header.
        if (!list2.isEmpty()) {
            // The header content is a shared, prebuilt block from ListHeaders rather than a new
            // block for each call.
            g0.ListScope.addItem(LazyColumn, "passkeys-header", ListHeaders.passkeysHeader);
            LazyColumn.addItems(list2.size(), new listkeys.KeyLambda(new ItemKeyLambda(6), 17, list2), new listtypes.TypeLambda(5, list2), new app.collections.ComposableBlock(-632812321, new PasskeyListContent(list2, onRevoke::invoke, onCopyKey::invoke, onShowQr::invoke, onDetails::invoke, (u0.s0_2) composition), true));
        }
        // Items are only registered on the scope, so nothing is returned but Unit.
        return f6.UnitResult.VALUE;
    }
}
