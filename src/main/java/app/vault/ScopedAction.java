/*
 * Dispatches a single function object on the branch number fixed at construction. Each branch
 * casts the stored receiver and argument to its own types and applies them to the one invocation
 * argument. Branches 1 to 5 fill nodes of an XML database tree: timestamps, encrypted protected
 * values, booleans, and whole group subtrees, which branch 4 writes by creating a new branch-4
 * instance for each child group. Branch 9 matches an autofill save request against stored logins
 * and persists the result. Branch 10 checks an app's asset links against a one-hour cache. The
 * other branches update UI state, sync ledgers, shared lists or item fields, and branch 19 hands a
 * branch-20 instance to its callback.
 */
package app.vault;

import android.content.Context;
import android.net.Uri;

import app.contacts.ContactAnimation;
import app.contacts.EntryReader;
import a3.ComposeInsets;
import a3.Density;
import a3.PackedDp;
import app.ui.IndicatorDefaults;
import app.ui.EffectAction;
import app.alerts.StringFormat;
import kdb.model.BinaryEntry;
import kdb.model.CustomDataItem;
import kdb.model.DatabaseEntry;
import kdb.model.DatabaseGroup;
import kdb.model.ObjectMetadata;
import kdb.model.Options;
import kdb.model.ProtectedString;
import kdb.model.ProtectedValue;
import kdb.model.TimeData;
import d5.ElementWriter;
import d5.EntryWriter;
import d5.TimesWriter;
import app.text.Charsets;
import app.text.StringUtils;
import app.text.TextCompare;
import app.text.TextPattern;
import f.Action2;
import kotlin.Pair;
import f6.Unit;
import f7.DelayedTask;
import f7.HandlerHolder;
import g6.ByteArrays;
import g6.CollectionUtils;
import g6.IterableUtils;
import g6.ListUtils;
import g6.MapUtils;
import io.privitra.android.PriviTraApplication;
import n1.GraphicsLayerScope;
import app.autofill.FunctionRefAdapter;
import app.alerts3.AlertChannelManager;
import app.alerts3.AlertEntry;
import app.alerts3.BootScheduleStore;
import app.alerts3.ScheduledAlert;
import app.alerts3.Snapshot;
import q7.EntryNode;
import app.autofill2.AppCaller;
import app.autofill2.CredentialHelper;
import app.autofill2.ParsedSave;
import app.autofill2.ParsedCard;
import app.autofill2.SavedItem;
import app.autofill2.UrlMatcher;
import app.autofill2.VaultManager;
import app.contacts2.Label;
import app.contacts2.ContactsLambda;
import credential.AppIdentity;
import credential.AssetLinksVerifier;
import credential.Authenticator;
import state.MutableState;
import state.State;
import app.recovery.Dkf1File;
import u6.Action1;
import app.sync.FileLedger;
import app.sync.FileImportResult;
import app.sync.PasswordsClient;
import app.sync.SettleEntry;
import v6.Intrinsics;
import v6.ValueHolder;
import app.util.VaultHelpers;
import app.vault2.FilePreview;
import app.vault2.ImportedResult;
import app.vault2.LoginFileRow;
import app.vault2.ProposalState;
import app.vault2.VaultViewModel;
import app.vault2.SnackbarKt;
import app.vault2.UiState;
import app.vault2.VaultTextKt;
import app.ui2.LoginFilesActions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ScopedAction implements u6.Function1 {
    /**
     * Chooses the case that invoke runs; receiver and argument must hold the types that case casts
     * them to, or invoke throws ClassCastException.
     */
    public final int branch;
    public final Object argument;
    public final Object receiver;
    
    /**
     * Builds the branch-3 writer, which writes protectedValue as element text using binaryEntry's
     * cipher.
     */
    public ScopedAction(ProtectedValue protectedValue, BinaryEntry binaryEntry, String s) {
        this.branch = 3;
        this.receiver = protectedValue;
        this.argument = binaryEntry;
    }
    
    /**
     * Side-effect branches return Unit; branch 9 returns a SavedItem or null, 10 a Boolean, 11 a
     * FileLedger, 15 a UiState and the default case a TypedItem.
     */
    @Override
    public final Object invoke(final Object o) {
        final int branch = this.branch;
        // url is set only by branch 10; i is the loop index in branch 9 and the success flag in
        // branch 10.
        String url = null;
        int i = 0;
        switch (branch) {
            case 0: {
                final ValueHolder holder = (ValueHolder)this.receiver;
                final EntryReader reader = (EntryReader)this.argument;
                final String key = (String)o;
                Intrinsics.checkNotNullParameter(key, "k");
                // Only the value under the "present" key is stored in the holder; calling skip for
                // any other key moves the reader past that key's value.
                if (key.equals("present")) {
                    holder.value = reader.readValue();
                }
                else {
                    reader.skip();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final BinaryEntry binaryEntry = (BinaryEntry)this.receiver;
                final CustomDataItem item = (CustomDataItem)this.argument;
                final EntryNode node = (EntryNode)o;
                Intrinsics.checkNotNullParameter(node, "$this$element");
                // Writes the custom data item's last-modified time into the element in
                // binaryEntry's timestamp form.
                VaultHelpers.writeTimestamp(node, binaryEntry, item.lastModified);
                return Unit.INSTANCE;
            }
            case 2: {
                final BinaryEntry binaryEntry = (BinaryEntry)this.receiver;
                final ObjectMetadata deleted = (ObjectMetadata)this.argument;
                final EntryNode node = (EntryNode)o;
                Intrinsics.checkNotNullParameter(node, "$this$element");
                // Same as branch 1, but writes the custom icon's last-modified time.
                VaultHelpers.writeTimestamp(node, binaryEntry, deleted.lastModified);
                return Unit.INSTANCE;
            }
            case 3: {
                final ProtectedValue protectedValue = (ProtectedValue)this.receiver;
                final BinaryEntry binaryEntry = (BinaryEntry)this.argument;
                final EntryNode node = (EntryNode)o;
                Intrinsics.checkNotNullParameter(node, "$this$element");
                // A ProtectedString is encrypted as UTF-8 bytes, marked Protected="True" and
                // written as base64; any other value is written as plain text.
                if (protectedValue instanceof ProtectedString) {
                    final CredentialHelper cipher = binaryEntry.iconRef;
                    final byte[] bytes = ((ProtectedString)protectedValue).getText().getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    final byte[] encrypted = cipher.encrypt(bytes);
                    EntryNode.attribute(node, "Protected", "True");
                    VaultHelpers.writeBase64(node, encrypted);
                }
                else {
                    node.text(protectedValue.getText());
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final DatabaseGroup group = (DatabaseGroup)this.receiver;
                final BinaryEntry binaryEntry = (BinaryEntry)this.argument;
                // binaryEntry.parent holds the format options; hasExtendedFields decides whether
                // PreviousParentGroup and Tags are written.
                final Options options = (Options) (Object) binaryEntry.parent;
                final EntryNode node = (EntryNode)o;
                Intrinsics.checkNotNullParameter(node, "$this$node");
                // Child elements go out in a fixed order; the second ElementWriter argument
                // selects which group property each one writes.
                EntryNode.element(node, "UUID", new ElementWriter(group, 3), 2);
                EntryNode.element(node, "Name", new ElementWriter(group, 6), 2);
                EntryNode.element(node, "Notes", new ElementWriter(group, 7), 2);
                EntryNode.element(node, "IconID", new ElementWriter(group, 8), 2);
                final UUID customIconUuid = group.customIconUuid;
                final Map customData = group.customData;
                // CustomIconUUID is left out when the group has no custom icon, and Times is left
                // out when times is null.
                if (customIconUuid != null) {
                    EntryNode.element(node, "CustomIconUUID", new ElementWriter(group, 9), 2);
                }
                final TimeData times = group.times;
                if (times != null) {
                    // Times is built in its own node and appended whole, placing it between IconID
                    // and IsExpanded.
                    final TimesWriter timesWriter = new TimesWriter(binaryEntry, times, 0);
                    final EntryNode timesNode = new EntryNode("Times");
                    timesWriter.invoke(timesNode);
                    node.append(timesNode);
                }
                EntryNode.element(node, "IsExpanded", new ElementWriter(group, 10), 2);
                EntryNode.element(node, "DefaultAutoTypeSequence", new ElementWriter(group, 11), 2);
                EntryNode.element(node, "EnableAutoType", new ElementWriter(group, 0), 2);
                EntryNode.element(node, "EnableSearching", new ElementWriter(group, 1), 2);
                // LastTopVisibleEntry is written only when set.
                if (group.lastTopVisibleEntry != null) {
                    EntryNode.element(node, "LastTopVisibleEntry", new ElementWriter(group, 2), 2);
                }
                // PreviousParentGroup needs both extended fields and a non-null previous parent;
                // Tags needs only extended fields.
                if (options.hasExtendedFields() && group.previousParentGroup != null) {
                    EntryNode.element(node, "PreviousParentGroup", new ElementWriter(group, 4), 2);
                }
                if (options.hasExtendedFields()) {
                    EntryNode.element(node, "Tags", new ElementWriter(group, 5), 2);
                }
                // An empty custom data map produces no CustomData node at all; otherwise each key
                // becomes one Item written by UiTask.
                if (!customData.isEmpty()) {
                    final EntryNode customDataNode = new EntryNode("CustomData");
                    for (final Map.Entry entry : (Set<Map.Entry>)customData.entrySet()) {
                        final String key = (String)entry.getKey();
                        final CustomDataItem value = (CustomDataItem)entry.getValue();
                        EntryNode.element(customDataNode, "Item", new UiTask(binaryEntry, key, value, 1), 2);
                    }
                    node.append(customDataNode);
                }
                // Each child group is written by a new branch-4 instance that shares binaryEntry,
                // so the subtree is written depth first, and all child groups come before this
                // group's entries.
                for (final DatabaseGroup child : (List<DatabaseGroup>)group.groups) {
                    Intrinsics.checkNotNullParameter(child, "<this>");
                    final ScopedAction childWriter = new ScopedAction(child, 4, binaryEntry);
                    final EntryNode childNode = new EntryNode("Group");
                    childWriter.invoke(childNode);
                    node.append(childNode);
                }
                // Entries follow the child groups, each written into its own Entry node by
                // EntryWriter.
                for (final DatabaseEntry entry : (List<DatabaseEntry>)group.entries) {
                    Intrinsics.checkNotNullParameter(entry, "<this>");
                    final EntryWriter entryWriter = new EntryWriter(entry, binaryEntry, 1);
                    final EntryNode entryNode = new EntryNode("Entry");
                    entryWriter.invoke(entryNode);
                    node.append(entryNode);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Set selected = (Set)this.receiver;
                final Object item = this.argument;
                final EntryNode node = (EntryNode)o;
                Intrinsics.checkNotNullParameter(node, "$this$element");
                // Writes True when the item is in the selected set and False otherwise.
                VaultHelpers.writeBoolean(node, selected.contains(item));
                return Unit.INSTANCE;
            }
            case 6: {
                final HandlerHolder holder = (HandlerHolder)this.receiver;
                final DelayedTask task = (DelayedTask)this.argument;
                final Throwable cause = (Throwable)o;
                // Whatever the cause, the pending task is removed from the handler so it does not
                // run afterwards.
                holder.handler.removeCallbacks(task);
                return Unit.INSTANCE;
            }
            case 8: {
                ((VaultViewModel)this.receiver).applyItemField((TypedItem)this.argument, (ItemField)o);
                return Unit.INSTANCE;
            }
            case 9: {
                final Context context = (Context)this.receiver;
                final AppCaller appCaller = (AppCaller)this.argument;
                ParsedSave parsedSave = (ParsedSave)o;
                Intrinsics.checkNotNullParameter(parsedSave, "it");
                // Candidates are all stored entries filtered by the request's domain, package,
                // caller and scheme; deleted entries are still included here.
                final List loadEntries = VaultManager.loadEntries(context);
                final String domain = parsedSave.webDomain;
                final String packageName = parsedSave.packageName;
                final ArrayList matches = UrlMatcher.filterEntriesForRequest(loadEntries, domain, packageName, appCaller, parsedSave.webScheme);
                // A single timestamp is taken up front and used for any password rotation below.
                final long currentTimeMillis = System.currentTimeMillis();
                // The saver persists an entry and returns a Boolean telling whether the save went
                // through.
                final EffectAction saver = new EffectAction(context, appCaller);
                final String oldPassword = parsedSave.currentPassword;
                if (StringUtils.isBlank(parsedSave.username) && oldPassword.length() != 0) {
                    // Fill in the username only when exactly one live entry has the old password.
                    final int size = matches.size();
                    Object single = null;
                    int found = 0;
                    // A first hit sets single and found; a second hit clears single and falls
                    // through to the break. For example, two live entries both holding the old
                    // password "p" leave the username blank.
                    while (true) {
                        if (i < size) {
                            final Object item = matches.get(i);
                            i++;
                            final LoginEntry candidate = (LoginEntry)item;
                            if (candidate.isDeleted() || StringUtils.isBlank(candidate.username) || !Intrinsics.areEqual(candidate.password, oldPassword)) {
                                continue;
                            }
                            if (found == 0) {
                                single = item;
                                found = 1;
                                continue;
                            }
                            single = null;
                        }
                        else if (found == 0) {
                            single = null;
                        }
                        final LoginEntry loginEntry = (LoginEntry)single;
                        if (loginEntry == null) {
                            break;
                        }
                        final String username = loginEntry.username;
                        final String saveDomain = parsedSave.webDomain;
                        final String password = parsedSave.password;
                        final ParsedCard hint = parsedSave.card;
                        final String scheme = parsedSave.webScheme;
                        Intrinsics.checkNotNullParameter(packageName, "packageName");
                        Intrinsics.checkNotNullParameter(username, "username");
                        Intrinsics.checkNotNullParameter(password, "password");
                        // Rebuilds the request with the matched username, keeping its package,
                        // domain, password, card, old password and scheme.
                        parsedSave = new ParsedSave(packageName, saveDomain, username, password, hint, oldPassword, scheme);
                        break;
                    }
                }
                final String webDomain = parsedSave.webDomain;
                final String password = parsedSave.password;
                final String username = parsedSave.username;
                final List rules = UrlMatcher.schemes;
                Intrinsics.checkNotNullParameter(username, "username");
                Intrinsics.checkNotNullParameter(password, "password");
                // Only non-deleted candidates take part in the exact-match search.
                final ArrayList active = new ArrayList<>();
                final int size = matches.size();
                int index = 0;
                while (index < size) {
                    final Object item = matches.get(index);
                    index++;
                    if (!((LoginEntry)item).isDeleted()) {
                        active.add(item);
                    }
                }
                final String trimmedUsername = StringUtils.trim(username).toString();
                // When findEntry has no result, the first active entry whose username matches is
                // taken (a blank request username matches only blank usernames). If a password was
                // sent, that entry's password must also be equal.
                LoginEntry existing = UrlMatcher.findEntry(trimmedUsername, active);
                if (existing == null) {
                    final int activeSize = active.size();
                    int activeIndex = 0;
                    while (true) {
                        Object item;
                        if (activeIndex < activeSize) {
                            item = active.get(activeIndex);
                            activeIndex++;
                            final LoginEntry candidate = (LoginEntry)item;
                            boolean sameUser;
                            if (trimmedUsername.length() == 0) {
                                sameUser = StringUtils.isBlank(candidate.username);
                            }
                            else {
                                sameUser = TextCompare.sameText(StringUtils.trim(candidate.username).toString(), trimmedUsername);
                            }
                            if (!sameUser || password.length() != 0 && !Intrinsics.areEqual(candidate.password, password)) {
                                continue;
                            }
                        }
                        else {
                            item = null;
                        }
                        existing = (LoginEntry)item;
                        break;
                    }
                }
                else {
                    final String existingUsername = existing.username;
                    // A findEntry result is kept only if its username matches in the same way, its
                    // password equals any password sent, and it has URL entries or the request has
                    // no web domain. For example, request "bob " with an empty password keeps an
                    // entry named "Bob" if TextCompare treats them as equal.
                    if ((trimmedUsername.length() == 0 ? !StringUtils.isBlank(existingUsername) : !TextCompare.sameText(StringUtils.trim(existingUsername).toString(), trimmedUsername))
                            || password.length() != 0 && !Intrinsics.areEqual(existing.password, password) || RuleUtils.parseUrlEntries(existing).isEmpty() && webDomain != null) {
                        existing = null;
                    }
                }
                SavedItem savedItem;
                // An exact existing login is reported with the flag set to true, and the saver is
                // not called.
                if (existing != null) {
                    savedItem = new SavedItem(existing.displayTitle(), "Login", true);
                }
                else {
                    // Otherwise the untrimmed username is looked up among all candidates. If both
                    // passwords are non-blank and differ, a rotated copy under a new random id is
                    // saved first.
                    final LoginEntry byUsername = UrlMatcher.findEntry(username, matches);
                    LoginEntry previous;
                    if (byUsername != null) {
                        final String currentPassword = byUsername.password;
                        if (!StringUtils.isBlank(password) && !StringUtils.isBlank(currentPassword) && !currentPassword.equals(password)) {
                            previous = byUsername.rotatePassword(currentTimeMillis, UUID.randomUUID().toString());
                        }
                        else {
                            previous = null;
                        }
                    }
                    else {
                        previous = null;
                    }
                    savedItem = null;
                    // When the rotation save returns false, nothing further is saved and null is
                    // returned.
                    if (previous == null || (Boolean)saver.invoke(previous, null)) {
                        String target = parsedSave.packageName;
                        final String scheme = parsedSave.webScheme;
                        Intrinsics.checkNotNullParameter(target, "packageName");
                        final LoginEntry match = UrlMatcher.findEntry(username, matches);
                        // The title fallback is the web domain when there is one, else the package
                        // name.
                        if (webDomain != null) {
                            target = webDomain;
                        }
                        final String builtUrl = UrlMatcher.buildUrl(webDomain, scheme);
                        LoginEntry updated;
                        // Merges into the match: a blank username or password falls back to the
                        // match's value, the URL is kept only if the match already has URL
                        // entries, and a blank title is replaced by the fallback.
                        if (match != null) {
                            final String newUsername = StringUtils.isBlank(username) ? match.username : username;
                            final String newPassword = StringUtils.isBlank(password) ? match.password : password;
                            final String newUrl = !RuleUtils.parseUrlEntries(match).isEmpty() ? match.url : builtUrl;
                            final String title = match.title;
                            updated = LoginEntry.copy$default(match, null, StringUtils.isBlank(title) ? target : title, newUsername, newPassword, newUrl, null, null, null, false,
                                    null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 2097121);
                        }
                        else {
                            // With no match, a new login gets a random UUID, the fallback title
                            // and empty notes.
                            updated = new LoginEntry(UUID.randomUUID().toString(), target, username, password, builtUrl, "", null, null, false,
                                    null, null, 0, 0L, 0L, 0L, null, null, false, 0L, 2097088);
                        }
                        final SavedItem saved = new SavedItem(updated.displayTitle(), "Login", false);
                        // The saver receives the new or merged entry together with the entry it
                        // replaces, which is null for a new one. A SavedItem with the flag set to
                        // false is returned only when the save succeeds.
                        if ((Boolean)saver.invoke(updated, UrlMatcher.findEntry(username, matches))) {
                            savedItem = saved;
                        }
                    }
                }
                return savedItem;
            }
            case 10: {
                final Authenticator authenticator = (Authenticator)this.receiver;
                final byte[] array = (byte[])this.argument;
                final String s5 = (String)o;
                Intrinsics.checkNotNullParameter(s5, "rpId");
                // Any authenticator that is not an AppIdentity leaves i at 0, so the result is
                // false.
                if (authenticator instanceof AppIdentity) {
                    final AssetLinksVerifier instance = AssetLinksVerifier.INSTANCE;
                    final String androidPackage = ((AppIdentity)authenticator).packageName;
                    final long currentTimeMillis = System.currentTimeMillis();
                    final ConcurrentHashMap cache = AssetLinksVerifier.cache;
                    boolean verified;
                    verification: {
                        // A null byte array fails verification without any lookup.
                        if (array != null) {
                            final String lowerCase = s5.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            hostCheck: {
                                // The lowercased host must match the pattern, and every
                                // dot-separated label must be at most 63 characters and must not
                                // start or end with '-'. Any failure breaks out with url still
                                // null.
                                if (AssetLinksVerifier.PACKAGE_NAME_PATTERN.matches(lowerCase)) {
                                    final List split = StringUtils.split(lowerCase, new char[] { '.' });
                                    if (!split.isEmpty()) {
                                        for (final String part : (List<String>)split) {
                                            if (part.length() <= 63 && !StringUtils.startsWith(part, '-') && (part.length() <= 0
                                                    || part.charAt(StringUtils.lastIndex(part)) != '-')) {
                                                continue;
                                            }
                                            break hostCheck;
                                        }
                                    }
                                    // A host whose last label is all digits is an IP address and gets no asset links URL.
                                    final CharSequence topLabel = (CharSequence)CollectionUtils.last(split);
                                    for (int index = 0; index < topLabel.length(); index++) {
                                        if (!Character.isDigit(topLabel.charAt(index))) {
                                            url = StringFormat.concat("https://", lowerCase, "/.well-known/assetlinks.json");
                                            break;
                                        }
                                    }
                                }
                            }
                            if (url != null) {
                                // The cache key is the url, the package name and the hex form of
                                // the bytes, joined by newlines, so a change to any of the three
                                // misses the cache.
                                final String joinToString = CollectionUtils.joinToString(ByteArrays.asList(new String[] { url, androidPackage,
                                        ByteArrays.toHexString(array, "", new ContactsLambda(3)) }), "\n", null, null, null, 62);
                                final Number cachedAt = (Long)cache.get(joinToString);
                                if (cachedAt != null) {
                                    // A negative age, which means the stored time lies in the
                                    // future, is not counted as a cache hit.
                                    final long age = currentTimeMillis - cachedAt.longValue();
                                    // Successful verifications are cached for one hour.
                                    if (0L <= age && age < 3600000L) {
                                        verified = true;
                                        break verification;
                                    }
                                }
                                // Fetches the asset links document and checks that it grants the
                                // package for these bytes; any exception leaves verified false.
                                final FunctionRefAdapter fetch = new FunctionRefAdapter(1, instance, AssetLinksVerifier.class, "fetch",
                                        "fetch(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 20);
                                verified = false;
                                try {
                                    verified = AssetLinksVerifier.verifyDelegatePermission((String)fetch.invoke(url), androidPackage, array);
                                }
                                catch (Exception ex) {}
                                // A success refreshes the cached time, and a failure removes any
                                // old entry so the next call fetches again.
                                if (verified) {
                                    cache.put(joinToString, currentTimeMillis);
                                }
                                else {
                                    cache.remove(joinToString);
                                }
                            }
                            else {
                                verified = false;
                            }
                        }
                        else {
                            verified = false;
                        }
                    }
                    if (verified) {
                        i = 1;
                    }
                }
                return i != 0;
            }
            case 11: {
                final String s4 = (String)this.receiver;
                final Dkf1File dkf1File = (Dkf1File)this.argument;
                final FileLedger fileLedger = (FileLedger)o;
                Intrinsics.checkNotNullParameter(fileLedger, "it");
                // The settle entry pairs the receiver string with the file's blob id.
                final SettleEntry element = new SettleEntry(s4, dkf1File.blobId);
                final List settle = fileLedger.settle;
                FileLedger fileLedger2;
                // The entry is appended only when absent, so repeat calls return the same ledger
                // unchanged.
                if (!settle.contains(element)) {
                    fileLedger2 = FileLedger.copy(fileLedger, null, (ArrayList) CollectionUtils.plus(settle, element), null, 5);
                }
                else {
                    fileLedger2 = fileLedger;
                }
                return fileLedger2;
            }
            case 12: {
                final ArrayList list = (ArrayList)this.receiver;
                final PasswordsClient passwordsClient = (PasswordsClient)this.argument;
                final JSONObject object = (JSONObject)o;
                Intrinsics.checkNotNullParameter(object, "it");
                // getClass throws NullPointerException when passwordsClient is null, before any
                // entries are added.
                passwordsClient.getClass();
                // Each parsed JSON object adds its entries to the shared list, so the list
                // collects the results of every call.
                ListUtils.addAll(list, PasswordsClient.parseEntries(object));
                return Unit.INSTANCE;
            }
            case 13: {
                final Density density = (Density)this.receiver;
                final MutableState mutableState = (MutableState)this.argument;
                // Only the low 32 bits of the packed value are used as the pixel height; for
                // 0x00000064000000C8 that is 200.
                final float height = density.toDp((int)(((PackedDp)o).value & 0xFFFFFFFFL));
                final float maxWidth = SnackbarKt.MaxWidth;
                // Stores the converted height as insets in the state that the caller observes.
                mutableState.setValue(new ComposeInsets(height));
                return Unit.INSTANCE;
            }
            case 14: {
                final ContactAnimation contactAnimation = (ContactAnimation)this.receiver;
                final State state = (MutableState)this.argument;
                final GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope)o;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Alpha follows the animation value directly.
                graphicsLayerScope.setAlpha(((Number)contactAnimation.value()).floatValue());
                float offset;
                if ((Boolean)state.getValue()) {
                    offset = 0.0f;
                }
                else {
                    final float remaining = 1.0f - ((Number)contactAnimation.value()).floatValue();
                    final float iconSize = IndicatorDefaults.defaultIconSize;
                    // When the state is false, the layer is shifted down by density times icon
                    // size times (1 minus the animation value). For example, density 2, icon size
                    // 24 and value 0.25 give 2 × 24 × 0.75 = 36.
                    offset = graphicsLayerScope.density.getDensity() * iconSize * remaining;
                }
                graphicsLayerScope.setTranslationY(offset);
                return Unit.INSTANCE;
            }
            case 15: {
                final ImportResult importResult = (ImportResult)this.receiver;
                final FilePreview filePreview = (FilePreview)this.argument;
                // Returns a copy of the UI state in which only the imported-result field changes:
                // the import message, the file name and the Offered state. The mask arguments keep
                // every other field.
                return UiState.copy$default((UiState)o, null, null, false, null, false, 0, false, null, null, false, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, false, null, null, null, false, null, null, false, null, false,
                        false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L,
                        null, null, null, 0, false, false, null, null,
                        new ImportedResult(VaultTextKt.importResultMessage(importResult, new FileImportResult()), filePreview.fileName, ProposalState.Offered), null, null, null, false, 0,
                        null, null, false, false, false, null, null, 0, false, null, false, null, false, false,
                        null, false, false, false, null, false, null, -65, -1, 134217726);
            }
            case 16: {
                final java.util.Collection contactGroup = (java.util.Collection)this.receiver;
                final Label label = (Label)this.argument;
                // A true argument removes the label's name from the collection, and false adds it.
                if ((Boolean)o) {
                    contactGroup.remove(label.name);
                }
                else {
                    contactGroup.add(label.name);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final LoginFilesActions loginFilesActions = (LoginFilesActions)this.receiver;
                final MutableState mutableState = (MutableState)this.argument;
                final Uri uri = (Uri)o;
                // The pending blob id is read and cleared before the check, so a null uri from a
                // cancelled pick leaves no stale id.
                final String s3 = (String)mutableState.getValue();
                mutableState.setValue(null);
                if (uri != null && s3 != null) {
                    loginFilesActions.onSaveTo.invoke(s3, uri);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final Action2 launcher = (Action2)this.receiver;
                final MutableState mutableState = (MutableState)this.argument;
                final LoginFileRow row = (LoginFileRow)o;
                Intrinsics.checkNotNullParameter(row, "row");
                // Stores the row's blob id before launching, so branch 17 can pair the returned
                // uri with it.
                mutableState.setValue(row.blobId);
                final TextPattern pattern = FileUtils.RESERVED_PATTERN;
                // The launcher receives the row's name after FileUtils sanitizes it into a file
                // name.
                launcher.invoke(FileUtils.sanitizeFileName(row.name));
                return Unit.INSTANCE;
            }
            case 19: {
                final Action1 callback = (Action1)this.receiver;
                final ItemField itemField = (ItemField)this.argument;
                final String s2 = (String)o;
                Intrinsics.checkNotNullParameter(s2, "v");
                // Wraps the new value in a branch-20 instance, which the callback applies to the
                // current typed item.
                callback.invoke(new ScopedAction(itemField, 20, s2));
                return Unit.INSTANCE;
            }
            // Branch 20, which case 19 creates, lands here.
            default: {
                final ItemField itemField = (ItemField)this.receiver;
                final String value = (String)this.argument;
                final TypedItem typedItem = (TypedItem)o;
                Intrinsics.checkNotNullParameter(typedItem, "it");
                final Map fields = typedItem.values;
                final String key = itemField.key;
                // Returns a copy whose values map has the field's key set to the new value,
                // replacing any earlier value under that key.
                return TypedItem.copy$default(typedItem, null, null, null, null, false, MapUtils.plus(fields, new Pair(key, value)), 0, 0, 0L, 0L,
                        0L, null, 0L, 65471);
            }
        }
    }

    /**
     * General constructor; note its parameter order is receiver, branch, argument.
     */
    public ScopedAction(Object receiver, int branch, Object argument) {
        this.branch = branch;
        this.receiver = receiver;
        this.argument = argument;
    }
}
