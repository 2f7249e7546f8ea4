/*
 * Draws a vault search screen as a composable body: invoke receives the scaffold padding, a
 * Composer and a change bitmap, then either skips or emits one column node. Inside the column it
 * places a search field and whichever error, sync, passphrase and pending-change banners the
 * UiState calls for. It then derives favourite, flagged and one-time-code counts and filtered
 * login, passkey and typed-item lists. Each derived value is cached in the composer's remembered
 * slots and rebuilt only when its own inputs change. Every startReplaceableGroup must be matched
 * by an endGroup in the same order on every pass. The counts go to a SearchFilterPanel and the
 * lists to a SearchResultsContent, both hosted by a two-slot layout.
 */
package app.ui2;

import app.alerts.StringFormat;
import app.collections.ComposableLambdas;
import app.text.StringUtils;
import app.ui.ActionButton;
import app.ui.SearchDimens;
import app.vault.EntryHealth;
import app.vault.HealthReport;
import app.vault.ItemField;
import app.vault.LoginEntry;
import app.vault.RuleUtils;
import app.vault.OtpSupport;
import app.vault.PasskeyEntry;
import app.vault.TypedItem;
import app.vault.Website;
import app.vault2.BreachStatus;
import app.vault2.SortComparator;
import app.vault2.UiState;
import clipboard.ClipboardHandler;
import collections.ArrayUtils;
import collections.CollectionSizes;
import collections.CollectionsOverflow;
import collections.EmptyLists;
import collections.IterableUtils;
import collections.MapUtils;
import errors.IllegalStateError;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import functions.Action3;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.BoxLayout;
import layout.PaddingValues;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import lists.SingletonLists;
import material.SnackbarState;
import material.TypeScale;
import material.TypeScaleLocals;
import platform.DensityLocal;
import platform.SortKey;
import semantics.SemanticsAction;
import semantics.SemanticsProperties;
import semantics.SemanticsProperty;
import state.Composer;
import state.ComposerEmpty;
import state.ComposerFunctions;
import state.CompositionContext;
import state.DerivedStateSource;
import state.EmptyMarker;
import state.MutableState;
import support.AlertScheduler;
import support.AlertStoreFactory;
import text.TextMeasurer;
import ui.Alignment;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierChain;
import units.Clock;
import units.Density;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements Action3 so the host can call it with padding, composer and change bitmap; it keeps no
 * mutable state of its own, only the state and callbacks it reads or forwards.
 */
public final class SearchContent implements Action3 {
    /**
     * Read once per invoke; the query, the three item lists, the selected filter, the health
     * report and every banner condition all come from this object.
     */
    public final UiState state;

    /**
     * Not called in this class; invoke hands it only to SearchFilterPanel.
     */
    public final Action1 onDismiss;

    /**
     * Wired to the search field as its change callback; the text shown comes from state.query, so
     * the field only changes when the caller supplies a new state.
     */
    public final Action1 onQueryChange;

    /**
     * Invoked from the expandable header that appears while state.syncFailure is non-null.
     */
    public final Action0 onNoteAction;
    /**
     * Given to the inline input that appears only while passphraseChangedElsewhere is set.
     */
    public final Action2 onEntryClick;
    /**
     * Together with onFilterClick, passed to the pending-deletes section, which is drawn only when
     * heldDeletes is not empty.
     */
    public final Action0 onSortClick;
    public final Action0 onFilterClick;
    /**
     * Passed to the card that appears only when heldDrops is positive.
     */
    public final Action0 onTagClick;
    /**
     * This field and every field below it up to sortState are not called here; invoke forwards
     * them unchanged to SearchResultsContent.
     */
    public final Action0 onEntryOpen;
    public final Action0 onDelete;
    public final Action1 onEdit;
    public final SnackbarState snackbarState;
    public final ClipboardHandler clipboardHandler;
    /**
     * Stored under the DerivedStateSource type, while the constructor accepts a MutableState and
     * assigns it directly.
     */
    public final DerivedStateSource focusHandler;
    public final Action1 onRename;
    public final Action1 onShare;
    public final Action1 onFavorite;
    public final Action1 onArchive;
    public final Action1 onPin;
    public final Action1 onLock;
    public final Action1 onOpenUrl;
    public final Action1 onCopyField;
    public final Action2 onRemove;
    public final Action1 onCreate;
    public final Action1 onUpdate;
    public final Action1 onSave;
    public final Action1 onDetails;
    public final Action1 onHide;
    public final Action1 onShow;
    public final Action1 onSelect;
    public final Action1 onReorder;
    public final MutableState sortState;

    /**
     * Stores each argument as given, with no checks; the parameter order differs from the field
     * order, for example onDismiss is the eighth parameter.
     */
    public SearchContent(
            UiState state, Action1 onQueryChange,
            Action0 onNoteAction,
            Action2 onEntryClick,
            Action0 onSortClick,
            Action0 onFilterClick, Action0 onTagClick, Action1 onDismiss,
            Action0 onEntryOpen,
            Action0 onDelete, Action1 onEdit,
            SnackbarState snackbarState,
            ClipboardHandler clipboardHandler, MutableState focusHandler,
            Action1 onRename, Action1 onShare, Action1 onFavorite, Action1 onArchive, Action1 onPin, Action1 onLock, Action1 onOpenUrl, Action1 onCopyField, Action2 onRemove, Action1 onCreate, Action1 onUpdate, Action1 onSave, Action1 onDetails, Action1 onHide, Action1 onShow, Action1 onSelect, Action1 onReorder, MutableState sortState) {
        this.state = state;
        this.onQueryChange = onQueryChange;
        this.onNoteAction = onNoteAction;
        this.onEntryClick = onEntryClick;
        this.onSortClick = onSortClick;
        this.onFilterClick = onFilterClick;
        this.onTagClick = onTagClick;
        this.onDismiss = onDismiss;
        this.onEntryOpen = onEntryOpen;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.snackbarState = snackbarState;
        this.clipboardHandler = clipboardHandler;
        this.focusHandler = focusHandler;
        this.onRename = onRename;
        this.onShare = onShare;
        this.onFavorite = onFavorite;
        this.onArchive = onArchive;
        this.onPin = onPin;
        this.onLock = onLock;
        this.onOpenUrl = onOpenUrl;
        this.onCopyField = onCopyField;
        this.onRemove = onRemove;
        this.onCreate = onCreate;
        this.onUpdate = onUpdate;
        this.onSave = onSave;
        this.onDetails = onDetails;
        this.onHide = onHide;
        this.onShow = onShow;
        this.onSelect = onSelect;
        this.onReorder = onReorder;
        this.sortState = sortState;
    }

    /**
     * Returns Unit on both paths, whether the body was skipped or emitted.
     */
    @Override
    public final Object invoke(Object paddingValues, Object composer, Object realizeBitmap) {
        PaddingValues padding = (PaddingValues) paddingValues;
        Composer composer1 = (Composer) composer;
        // The third argument arrives boxed as a Number; its low bits say what the caller already
        // knows about the padding argument.
        int i = ((Number) realizeBitmap).intValue();
        int dirty = i;
        // When bits 2 and 4 are both clear the caller gave no verdict on padding, so the composer
        // is asked: 4 marks it changed, 2 marks it unchanged.
        if ((i & 6) == 0) {
            dirty |= composer1.changed(padding) ? 4 : 2;
        }
        // Skipping needs the mask 19 to leave exactly 18, meaning bit 16 and the unchanged bit 2
        // set and bit 1 clear. With i = 16 and unchanged padding, dirty becomes 18 and the body
        // may be skipped; with i = 0, dirty is 2 or 4, so the body always runs.
        if ((dirty & 19) == 18 && composer1.isSkipping()) {
            // Reuses the previous output for the whole group, including every remembered list and
            // count computed below.
            composer1.skipToGroupEnd();
        } else {
            // The column's modifier is built from the incoming padding, so the content stays
            // inside the area the caller reserved.
            Modifier modifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b, padding);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, composer1, 0);
            int compoundKeyHash = composer1.compoundKeyHash;
            CompositionContext currentCompositionLocalMap = composer1.rememberCompositionContext();
            Modifier materializedModifier = ModifierChain.materialize(modifier, composer1);
            SemanticsProperty nodeFactory = SemanticsProperties.init;
            // A node is created on first insertion and reused on later passes; the setters that
            // follow push the measure policy, composition context, key hash and modifier into that
            // node.
            composer1.startReusableNode();
            if (composer1.inserting) {
                composer1.createNode(nodeFactory);
            } else {
                composer1.useNode();
            }
            ComposerFunctions.set(columnPolicy, composer1, SemanticsProperties.setMeasurePolicy);
            ComposerFunctions.set(currentCompositionLocalMap, composer1, SemanticsProperties.setCompositionContext);
            SemanticsAction setCompoundKeyHash = SemanticsProperties.setCompoundKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash costs no update on recomposition.
            if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), compoundKeyHash)) {
                StringFormat.updateIfChanged(compoundKeyHash, composer1, compoundKeyHash, setCompoundKeyHash);
            }
            ComposerFunctions.set(materializedModifier, composer1, SemanticsProperties.setModifier);
            UiState uiState = this.state;
            String query = uiState.query;
            HealthReport health = uiState.health;
            List heldDeletes = uiState.heldDeletes;
            List passkeys = uiState.passkeys;
            List typedItems = uiState.typedItems;
            List entries = uiState.entries;
            BreachStatus entriesFilter = uiState.listFilter;
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            Modifier modifier2 = androidx.compose.foundation.layout.b_2.f(
                    androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F), 16, 8);
            Action1 action1 = this.onQueryChange;
            ActionButton.searchField(query, action1, "Search", modifier2, composer1, 3456);
            // Each optional banner sits in its own replaceable group, so showing or hiding it does
            // not shift the slot positions of the remembered values that follow.
            composer1.startReplaceableGroup(1753875397);

            String error = uiState.error;
            if (error != null) {
                Modifier errorModifier = androidx.compose.foundation.layout.b_2.f(modifierCompanion, 20, 4);
                ActionButton.text(
                        error, errorModifier, null, composer1, 48,
                        4);
            }
            composer1.endGroup(false);
            composer1.startReplaceableGroup(1753880665);

            String syncFailure = uiState.syncFailure;
            if (syncFailure != null) {
                VaultComponents.ExpandableHeader(syncFailure, onNoteAction::invoke, composer1, 0);
            }
            composer1.endGroup(false);
            composer1.startReplaceableGroup(1753885676);

            // Shown only while passphraseChangedElsewhere is set, with the busy flag and
            // changedPassphraseError passed through.
            if (uiState.passphraseChangedElsewhere) {
                VaultComponents.InlineInput(
                        uiState.busy, uiState.changedPassphraseError, this.onEntryClick::invoke, composer1, 0);
            }
            composer1.endGroup(false);
            composer1.startReplaceableGroup(1753894286);


            // The section receives only the number of held deletes plus syncBusy, not the list
            // itself.
            if (!heldDeletes.isEmpty()) {
                VaultComponents.PluralizedSection(
                        heldDeletes.size(), uiState.syncBusy, onSortClick::invoke, onFilterClick::invoke, composer1,
                        0);
            }
            composer1.endGroup(false);

            composer1.startReplaceableGroup(1753903890);
            int heldDrops = uiState.heldDrops;
            // Zero or a negative heldDrops draws nothing.
            if (heldDrops > 0) {
                boolean syncBusy = uiState.syncBusy;

                VaultComponents.PluralizedCard(
                        heldDrops, 0, composer1, onTagClick::invoke, syncBusy);
            }
            composer1.endGroup(false);


            int favoriteEntries;
            // Counts favourite logins; a negative count means the int wrapped past its maximum,
            // which throws instead of returning a wrong total.
            if (entries != null && entries.isEmpty()) {
                favoriteEntries = 0;
            } else {
                int count = 0;
                for (Object element : entries) {
                    if (((LoginEntry) element).favorite) {
                        count = count + 1;
                        if (count < 0) {
                            CollectionsOverflow.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                favoriteEntries = count;
            }
            int flaggedItems;
            // Flagged typed items count toward the same favourites total as favourite logins and
            // favourite passkeys.
            if (typedItems != null && typedItems.isEmpty()) {
                flaggedItems = 0;
            } else {
                int count = 0;
                for (Object element : typedItems) {
                    if (((TypedItem) element).flagged) {
                        count = count + 1;
                        if (count < 0) {
                            CollectionsOverflow.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                flaggedItems = count;
            }
            int dimen = favoriteEntries + flaggedItems;
            int favoritePasskeys;
            if (passkeys != null && passkeys.isEmpty()) {
                favoritePasskeys = 0;
            } else {
                int count = 0;
                for (Object element : passkeys) {
                    if (((PasskeyEntry) element).favorite) {
                        count = count + 1;
                        if (count < 0) {
                            CollectionsOverflow.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                favoritePasskeys = count;
            }
            // Example: 2 favourite logins, 1 flagged item and 0 favourite passkeys give a total of
            // 3.
            int favouritesCount = dimen + favoritePasskeys;

            // Stays true while the Favorites filter is selected even when favouritesCount is 0.
            boolean showFavouritesDivider = favouritesCount > 0 || entriesFilter == BreachStatus.Favorites;

            composer1.startReplaceableGroup(1753945096);
            // The one-time-code count is cached and recounted only when entries changes or the
            // slot is still empty on first composition.
            boolean entriesChanged = composer1.changed(entries);
            Object otpCountValue = composer1.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (entriesChanged || otpCountValue == empty) {
                int otpEntries;
                if (entries.isEmpty()) {
                    otpEntries = 0;
                } else {
                    int count = 0;
                    for (Object element : entries) {
                        String stored = ((LoginEntry) element).totpSecret;
                        // An entry counts only when parseStoredSecret returns a non-null result
                        // for its stored secret.
                        if (OtpSupport.INSTANCE.parseStoredSecret(stored) != null) {
                            count = count + 1;
                            if (count < 0) {
                                CollectionsOverflow.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    otpEntries = count;
                }
                otpCountValue = otpEntries;
                composer1.updateRememberedValue(otpCountValue);
            }
            int otpCount = ((Number) otpCountValue).intValue();
            composer1.endGroup(false);

            // Like the favourites flag, each of these is true when its count is positive or its
            // filter is the one selected; the weak, reused and breached counts come straight from
            // the health report.
            boolean hasOtp = otpCount > 0 || entriesFilter == BreachStatus.OneTimeCodes;
            boolean hasWeak = health.weak > 0 || entriesFilter == BreachStatus.Weak;
            boolean hasReused = health.reused > 0 || entriesFilter == BreachStatus.Reused;
            boolean hasBreached = health.breached > 0 || entriesFilter == BreachStatus.Breached;
            composer1.startReplaceableGroup(1753977735);

            // The non-short-circuit | makes every changed() call run on each pass; each call uses
            // its own slot, so skipping one would misalign the ones after it.
            boolean entriesInvalid = composer1.changed(entries) | composer1.changed(query)
                    | composer1.changed(entriesFilter) | composer1.changed(health);
            Object groupedValue = composer1.rememberedValue();
            if (entriesInvalid || groupedValue == empty) {
                List visibleEntries = entries;
                // Ordinal 0 leaves entries unfiltered; ordinals 1 to 5 keep favourites, entries
                // with a parsable one-time secret, or weak, reused or breached entries, and any
                // other ordinal throws.
                switch (entriesFilter.ordinal()) {
                    case 0:
                        break;
                    case 1: {
                        ArrayList favorites = new ArrayList<>();
                        for (Object element : visibleEntries) {
                            if (((LoginEntry) element).favorite) {
                                favorites.add(element);
                            }
                        }
                        visibleEntries = favorites;
                        break;
                    }
                    case 2: {
                        ArrayList withOtp = new ArrayList<>();
                        for (Object element : visibleEntries) {
                            String stored = ((LoginEntry) element).totpSecret;
                            if (OtpSupport.INSTANCE.parseStoredSecret(stored) != null) {
                                withOtp.add(element);
                            }
                        }
                        visibleEntries = withOtp;
                        break;
                    }
                    case 3: {
                        ArrayList weak = new ArrayList<>();
                        for (Object element : visibleEntries) {
                            // Health is looked up by entry id; entries without a health record are
                            // dropped from the weak, reused and breached views.
                            EntryHealth entryHealth = health.forEntry(((LoginEntry) element).id);
                            if (entryHealth != null && entryHealth.isWeak()) {
                                weak.add(element);
                            }
                        }
                        visibleEntries = weak;
                        break;
                    }
                    case 4: {
                        ArrayList reused = new ArrayList<>();
                        for (Object element : visibleEntries) {
                            EntryHealth entryHealth = health.forEntry(((LoginEntry) element).id);
                            if (entryHealth != null && entryHealth.reused) {
                                reused.add(element);
                            }
                        }
                        visibleEntries = reused;
                        break;
                    }
                    case 5: {
                        ArrayList breached = new ArrayList<>();
                        for (Object element : visibleEntries) {
                            EntryHealth entryHealth = health.forEntry(((LoginEntry) element).id);
                            if (entryHealth != null && entryHealth.hasBreaches()) {
                                breached.add(element);
                            }
                        }
                        visibleEntries = breached;
                        break;
                    }
                    default:
                        throw new IllegalStateError(0);
                }
                // The query is trimmed and lower-cased with Locale.ROOT, so the result does not
                // depend on the device locale; a blank query keeps the filter result unchanged.
                String needle = StringUtils.trim(query).toString().toLowerCase(Locale.ROOT);
                if (needle.length() != 0) {
                    ArrayList matches = new ArrayList<>();
                    for (Object element : visibleEntries) {
                        LoginEntry entry = (LoginEntry) element;
                        // Fields are tried in order: title, username, each website URL, then
                        // notes, and the first hit stops the search. Example: the needle "mail"
                        // matches the title "Gmail" without parsing any URLs.
                        boolean matched = StringUtils.contains(entry.title.toLowerCase(Locale.ROOT), needle, false)
                                || StringUtils.contains(entry.username.toLowerCase(Locale.ROOT), needle, false);
                        if (!matched) {
                            // Website URLs are parsed only when neither the title nor the username
                            // matched.
                            ArrayList websites = RuleUtils.parseUrlEntries(entry);
                            int size = websites.size();
                            for (int index = 0; index < size; index++) {
                                String url = ((Website) websites.get(index)).url.toLowerCase(Locale.ROOT);
                                if (StringUtils.contains(url, needle, false)) {
                                    matched = true;
                                    break;
                                }
                            }
                        }
                        if (!matched) {
                            matched = StringUtils.contains(entry.notes.toLowerCase(Locale.ROOT), needle, false);
                        }
                        if (matched) {
                            matches.add(element);
                        }
                    }
                    visibleEntries = matches;
                }
                // Group the visible entries by folder, keyed by the trimmed folder name.
                LinkedHashMap groups = new LinkedHashMap<>();
                // Because folder names are trimmed, " Work" and "Work" share one group; within a
                // group, entries keep their filtered order.
                for (Object element : visibleEntries) {
                    String folder = StringUtils.trim(((LoginEntry) element).folder).toString();
                    Object group = groups.get(folder);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(folder, group);
                    }
                    ((List) group).add(element);
                }
                // Group order comes from sorting the folder names with SortKey and SortComparator,
                // not from the order in which folders were first seen.
                Iterable sortedFolders = IterableUtils.sortedWith((Iterable) groups.keySet(), new SortKey(7, new SortComparator(1)));
                // The cached result is a list of (folder, entries) pairs, one per non-empty
                // folder; an empty filtered list gives an empty list.
                ArrayList grouped = new ArrayList<>(CollectionSizes.sizeOrDefault(sortedFolders));
                for (String folder : (Iterable<String>) sortedFolders) {
                    Object group = MapUtils.getValue(folder, groups);
                    grouped.add(new Pair(folder, group));
                }
                composer1.updateRememberedValue(grouped);
                groupedValue = grouped;
            }
            List filteredEntries = (List) groupedValue;
            composer1.endGroup(false);


            composer1.startReplaceableGroup(1753982564);

            // Passkeys are re-filtered when the passkeys, the query or the filter change, but not
            // when the health report changes.
            boolean passkeysInvalid = composer1.changed(passkeys) | composer1.changed(query) | composer1.changed(entriesFilter);
            Object passkeysValue = composer1.rememberedValue();
            List emptyList = EmptyLists.EMPTY;
            if (passkeysInvalid || passkeysValue == empty) {
                int ordinal = entriesFilter.ordinal();
                // Only the unfiltered view and Favorites list passkeys; every other filter yields
                // the shared empty list.
                if (ordinal != 0 && ordinal != 1) {
                    passkeysValue = emptyList;
                } else {
                    List visiblePasskeys = passkeys;
                    if (ordinal == 1) {
                        ArrayList favorites = new ArrayList<>();
                        for (Object element : visiblePasskeys) {
                            if (((PasskeyEntry) element).favorite) {
                                favorites.add(element);
                            }
                        }
                        visiblePasskeys = favorites;
                    }
                    // Unlike the login search, the needle is only trimmed, not lower-cased, and
                    // contains is called with true as its third argument; rpId, title, userName,
                    // userDisplayName, folder and notes are each checked.
                    String needle = StringUtils.trim(query).toString();
                    if (needle.length() == 0) {
                        passkeysValue = visiblePasskeys;
                    } else {
                        ArrayList matches = new ArrayList<>();
                        for (Object element : visiblePasskeys) {
                            PasskeyEntry passkey = (PasskeyEntry) element;
                            List values = ArrayUtils.toList(new String[] { passkey.rpId, passkey.title, passkey.userName, passkey.userDisplayName, passkey.folder, passkey.notes });
                            for (Object value : values) {
                                if (StringUtils.contains((String) value, needle, true)) {
                                    matches.add(element);
                                    // Breaking after the first hit means a passkey that matches
                                    // several fields is added once.
                                    break;
                                }
                            }
                        }
                        passkeysValue = matches;
                    }
                }
                composer1.updateRememberedValue(passkeysValue);
            }
            List filteredPasskeys = (List) passkeysValue;
            composer1.endGroup(false);

            composer1.startReplaceableGroup(1753988197);

            boolean itemsInvalid = composer1.changed(typedItems) | composer1.changed(query) | composer1.changed(entriesFilter);
            Object itemsValue = composer1.rememberedValue();
            if (itemsInvalid || itemsValue == empty) {
                List filteredItems = emptyList;
                int ordinal = entriesFilter.ordinal();
                // Typed items follow the passkey rule: they are listed only for ordinal 0 or 1,
                // and under Favorites it is the flagged flag that selects them.
                if (ordinal == 0 || ordinal == 1) {
                    List visibleItems = typedItems;
                    if (ordinal == 1) {
                        ArrayList flagged = new ArrayList<>();
                        for (Object element : visibleItems) {
                            if (((TypedItem) element).flagged) {
                                flagged.add(element);
                            }
                        }
                        visibleItems = flagged;
                    }
                    String needle = StringUtils.trim(query).toString();
                    if (needle.length() == 0) {
                        filteredItems = visibleItems;
                    } else {
                        ArrayList matches = new ArrayList<>();
                        for (Object element : visibleItems) {
                            TypedItem item = (TypedItem) element;
                            // Concealed fields are left out of the search text, so a query cannot
                            // match a hidden value; notes are left out too when the item's kind
                            // marks them secret.
                            Iterable fields = item.kind.fields;
                            ArrayList visibleFields = new ArrayList<>();
                            for (Object field : fields) {
                                if (!((ItemField) field).concealed) {
                                    visibleFields.add(field);
                                }
                            }
                            ArrayList fieldValues = new ArrayList<>(CollectionSizes.sizeOrDefault(visibleFields));
                            int fieldCount = visibleFields.size();
                            for (int index = 0; index < fieldCount; index++) {
                                fieldValues.add(item.value(((ItemField) visibleFields.get(index)).key));
                            }
                            // The searchable list holds the visible field values, then the title
                            // and kind label, then the notes if they are allowed.
                            ArrayList withTitles = IterableUtils.plus(fieldValues, ArrayUtils.toList(new String[] { item.title, item.kind.label }));
                            String notes = item.notes;
                            if (item.kind.notesSecret) {
                                notes = null;
                            }
                            ArrayList searchable = IterableUtils.plus(withTitles, notes != null ? SingletonLists.listOf(notes) : emptyList);
                            if (searchable.isEmpty()) {
                                continue;
                            }
                            int searchableCount = searchable.size();
                            for (int index = 0; index < searchableCount; index++) {
                                if (StringUtils.contains((String) searchable.get(index), needle, true)) {
                                    matches.add(element);
                                    break;
                                }
                            }
                        }
                        filteredItems = matches;
                    }
                }
                composer1.updateRememberedValue(filteredItems);
                itemsValue = filteredItems;
            }
            List filteredTypedItems = (List) itemsValue;
            composer1.endGroup(false);

            composer1.startReplaceableGroup(-1089509072);

            // This group works out a row height from measured text; the inner remembered value is
            // recomputed only when the type scale, density or text measurer changes.
            TypeScale typeScale = (TypeScale) composer1.consume(TypeScaleLocals.localTypeScale);
            TextMeasurer textMeasurer = AlertStoreFactory.rememberTextMeasurer(composer1);
            Density density = (Density) composer1.consume(DensityLocal.current);
            composer1.startReplaceableGroup(-178520313);

            boolean lineHeightInvalid = composer1.changed(typeScale) | composer1.changed(density) | composer1.changed(textMeasurer);
            Object lineHeightValue = composer1.rememberedValue();
            // Two text measurements run on each recompute, and their summed pixel height is
            // converted to dp through the current density.
            if (lineHeightInvalid || lineHeightValue == empty) {
                // Combined height of one line in each of the two row text styles; the low 32 bits hold the height.
                float textLineHeightDp = density.toDp(
                        (int) (TextMeasurer.measure(textMeasurer, "Ag", typeScale.textStyle, 1004).packedValue & 0xffffffffL)
                        + (int) (TextMeasurer.measure(textMeasurer, "Ag", typeScale.labelStyle, 1004).packedValue & 0xffffffffL));
                lineHeightValue = new Clock(textLineHeightDp);
                composer1.updateRememberedValue(lineHeightValue);
            }
            float lineHeight = ((Clock) lineHeightValue).value;
            composer1.endGroup(false);

            float padding2 = SearchDimens.padding;
            Clock paddingClock = new Clock(padding2);
            // rowHeight is 20 plus the larger of 48 and lineHeight; panelHeight is twice the
            // larger of SearchDimens.padding and rowHeight. Example: lineHeight 30 gives 20 + 48 =
            // 68 and lineHeight 60 gives 80, so with a padding of 16 the panel is 136 or 160.
            float rowHeight = 20 + ((Clock) AlertScheduler.max(new Clock(48), new Clock(lineHeight))).value;
            float panelHeight = ((Clock) AlertScheduler.max(paddingClock, new Clock(rowHeight))).value * 2;
            // Closes the measuring group opened before the TypeScale read; the inner remembered
            // group was already closed above.
            composer1.endGroup(false);

            Modifier panelModifier = BoxLayout.box(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F));
            // The first slot receives the counts and flags, the second receives the three filtered
            // lists along with the forwarded state and callbacks.
            VaultComponents.TwoSlotLayout(
                    panelHeight,
                    ComposableLambdas.composableLambda(-1199269770, new SearchFilterPanel(
                            uiState, favouritesCount, showFavouritesDivider, otpCount, hasOtp, hasBreached, hasWeak,
                            hasReused, this.onDismiss), composer1),
                    panelModifier,
                    ComposableLambdas.composableLambda(2141124088, new SearchResultsContent(filteredEntries, filteredPasskeys, filteredTypedItems, uiState, onEntryOpen, onDelete, this.onEdit, snackbarState, this.clipboardHandler, this.focusHandler, onRename, this.onShare, onFavorite, onArchive, onPin, onLock, onOpenUrl, onCopyField, onRemove, onCreate, onUpdate, onSave, onDetails, onHide, onShow, onSelect, onReorder, sortState), composer1),
                    composer1, 3120);
            // Unlike the other endGroup calls this one passes true, and it closes the column node
            // opened with startReusableNode.
            composer1.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
