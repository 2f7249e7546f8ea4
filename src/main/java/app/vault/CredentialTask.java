/*
 * Packs seventeen numbered actions, plus a default, into one callable object. The constructor
 * stores an int taskId and three untyped slots; invoke switches on taskId, casts the slots to the
 * types that case expects, and runs it. Cases 0 to 4 change the vault repository's in-memory
 * entries and records, and some persist them with saveStore. The later cases drive UI state,
 * Android intents, an autofill save callback and a credential-provider activity. Case 0 returns
 * the updated passkey entry and case 4 a map of sync items; every other case returns Unit, and
 * slot types that do not match the taskId fail with ClassCastException.
 */
package app.vault;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveRequest;
import android.service.credentials.BeginGetCredentialRequest;

import androidx.compose.runtime.MutableState;
import androidx.credentials.exceptions.NoCredentialException;

import app.alerts3.AlertSoundChoice;
import app.autofill2.AppCaller;
import app.autofill2.AppUtils;
import app.autofill2.CredentialHelper;
import app.autofill2.Failed;
import app.autofill2.SaveResult;
import app.autofill2.SaveSuccess;
import app.autofill2.AskAction;
import app.autofill2.VaultManager;
import app.contacts2.SyncAccounts;
import androidx.credentials.provider.PendingIntentHandler;
import androidx.credentials.provider.ProviderGetCredentialRequest;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;
import androidx.credentials.provider.BeginGetCredentialResponse;
import app.credentials.CredentialResponses;
import app.privitra.sync.IntentExtras;
import app.sync.PushedRev;
import app.sync.SyncCipherItem;
import app.text.TextUtils2;
import app.ui2.SecureActionGate;
import app.vault.util.VaultUtils;
import app.vault2.FilePreview2;
import app.vault2.LoginFileRow;
import app.vault2.UiState;
import app.vault2.VaultViewModel;
import common.Action2;
import compat.SingletonLists;
import credential.AppIdentity;
import credential.AuthActivityCoroutine;
import credential.Authenticator;
import io.privitra.android.MainActivity;
import io.privitra.android.autofill.PriviTraAutofillService;
import io.privitra.android.credentials.CredentialAuthActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import matching.CheckSets;
import kotlinx.coroutines.CoroutineScope;
import strings.StringConcat;
import tasks.CoroutineLauncher;
import tasks.IllegalStateError;

/**
 * Each instance does one job: taskId fixes the action, and owner, arg and extra hold its inputs,
 * whose types differ from case to case.
 */
public final class CredentialTask implements u6.Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 16, negative ones included, runs the
     * default branch.
     */
    public final int taskId;
    public final Object owner;
    public final Object arg;
    public final Object extra;

    public CredentialTask(Object owner, Object arg, Object extra, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Runs the action synchronously on the calling thread. Case 0 and case 10 can throw
     * IllegalArgumentException, and case 2 can throw IllegalStateException; these reach the
     * caller.
     */
    @Override
    public final Object invoke() {
        switch (taskId) {
            case 0: {
                // Case 0 stores a passkey entry under the key bytes, saves the store, and returns
                // the entry produced by bumpLegacyRecord.
                VaultRepository repository = (VaultRepository) owner;
                byte[] keyBytes = (byte[]) arg;
                PasskeyEntry passkeyEntry = (PasskeyEntry) extra;
                repository.storeEntry(null, keyBytes);
                Map entries = repository.entries;
                String id = passkeyEntry.id;
                // An id already present in entries is a login, so it is refused here and is never
                // turned into a passkey.
                if (entries.containsKey(id)) {
                    throw new IllegalArgumentException(StringConcat.concat(id, " is a login").toString());
                }
                DiskItem diskItem = (DiskItem) repository.records.get(id);
                // With no record for the id, the decrypt check is skipped and bumpLegacyRecord
                // receives a null diskItem; an existing record is refused when decryptLogin
                // returns null for it.
                if (diskItem != null && VaultRepository.decryptLogin(keyBytes, diskItem) == null) {
                    throw new IllegalArgumentException(StringConcat.concat(id, " is not a passkey").toString());
                }
                PasskeyEntry bumpedEntry = repository.bumpLegacyRecord(keyBytes, passkeyEntry, diskItem, false);
                // Reached only after both checks pass, so a refused id never gets this save.
                repository.saveStore(keyBytes);
                return bumpedEntry;
            }

            case 1: {
                // Case 1 inserts or replaces the record for id with one built from the sync item,
                // passing its rev for both revision arguments. This case calls no saveStore.
                VaultRepository repository = (VaultRepository) owner;
                String id = (String) arg;
                SyncCipherItem syncCipherItem = (SyncCipherItem) extra;
                repository.records.put(id, new DiskItem(id, syncCipherItem.rev, syncCipherItem.payload, syncCipherItem.rev, syncCipherItem.entryKind, 32));
                return Unit.INSTANCE;
            }

            case 2: {
                VaultRepository repository = (VaultRepository) owner;
                ExactTextMatcher exactTextMatcher = (ExactTextMatcher) arg;
                String recovery = (String) extra;
                DiskStore header = repository.readHeader();
                // The header must exist; this case fails rather than creating a store.
                if (header == null) {
                    throw new IllegalStateException("missing store");
                }
                String wrappedRecovery = header.wrappedRecovery;
                ItemFlag itemFlag = null;
                // A matcher whose text equals the stored wrappedRecovery keeps that value.
                // Otherwise the new recovery is written only when none is pending and it differs
                // from the stored one. For example, with matcher null, pending false and stored
                // "a", a recovery of "b" saves ItemFlag("b", false), while a recovery of "a" saves
                // nothing.
                if (exactTextMatcher == null || !Intrinsics.areEqual(exactTextMatcher.text, wrappedRecovery)) {
                    if (!(header.recoveryPending || Intrinsics.areEqual(wrappedRecovery, recovery))) {
                        itemFlag = new ItemFlag(recovery, false);
                    }
                } else {
                    itemFlag = new ItemFlag(wrappedRecovery, false);
                }
                if (itemFlag != null) {
                    VaultRepository.saveStoreMeta(repository, header, null, null, null, itemFlag, 14);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                // Case 3 takes a map of pushed revisions keyed by item id and records the stored
                // revision for each item that still holds the revision that was sent.
                VaultRepository repository = (VaultRepository) owner;
                byte[] keyBytes = (byte[]) arg;
                Map pushed = (Map) extra;
                repository.storeEntry(null, keyBytes);
                boolean changed = false;
                LinkedHashMap entries = repository.entries;
                LinkedHashMap records = repository.records;
                for (Map.Entry entry : (Set<Map.Entry>) pushed.entrySet()) {
                    String key = (String) entry.getKey();
                    PushedRev pushedRev = (PushedRev) entry.getValue();
                    DiskItem diskItem = (DiskItem) records.get(key);
                    if (diskItem != null) {
                        int rev = diskItem.rev;
                        int sent = pushedRev.sent;
                        // Example: a record with rev 5, after sent 5 and stored 7, is copied with
                        // 7. If it was edited to rev 6 after 5 was sent, the reply is ignored and
                        // the edit is kept.
                        if (rev != sent || (rev == pushedRev.stored && diskItem.pushedRev == pushedRev.stored)) {
                            // not the revision that was sent, or already recorded as stored
                        } else {
                            records.put(key, DiskItem.copy(diskItem, pushedRev.stored, null, pushedRev.stored, 53));
                            changed = true;
                        }
                    } else {
                        LoginEntry loginEntry = (LoginEntry) entries.get(key);
                        if (!(loginEntry == null || loginEntry.rev != pushedRev.sent || (loginEntry.rev == pushedRev.stored && loginEntry.pushedRev == pushedRev.stored))) {
                            entries.put(key, LoginEntry.copy$default(loginEntry, null, null, null, null, null, null, null, null, false, null, null, pushedRev.stored, pushedRev.stored, 0L, 0L, 0L, null, null, false, 0L, 2091007));
                            changed = true;
                        }
                    }
                }
                // Saves only when something changed, so an empty or fully stale map writes
                // nothing.
                if (changed) {
                    repository.saveStore(keyBytes);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                // Case 4 updates each requested live login entry with rev + 1, the current time
                // and the next sequence number. It saves if any entry changed, then returns the
                // header's passkey payloads for the same ids.
                VaultRepository repository = (VaultRepository) owner;
                byte[] keyBytes = (byte[]) arg;
                Set ids = (Set) extra;
                repository.storeEntry(null, keyBytes);
                LinkedHashMap entries = repository.entries;
                // One timestamp is taken before the loop, so every entry updated in this call gets
                // the same time.
                long currentTimeMillis = System.currentTimeMillis();
                Iterator idIterator = ids.iterator();
                boolean changed = false;
                while (idIterator.hasNext()) {
                    String id = (String) idIterator.next();
                    LoginEntry loginEntry = (LoginEntry) entries.get(id);
                    // Ids with no entry, or whose entry isDeleted, are skipped.
                    if (!(loginEntry == null || loginEntry.isDeleted())) {
                        // the sequence number is capped at 2^53 - 1
                        long nextSeq = loginEntry.seq + 1L;
                        entries.put(id, LoginEntry.copy$default(loginEntry, null, null, null, null, null, null, null, null, false, null, null, loginEntry.rev + 1, 0, currentTimeMillis, 0L, currentTimeMillis, null, null, false, nextSeq > 9007199254740991L ? 9007199254740991L : nextSeq, 1005567));
                        changed = true;
                    }
                }
                if (changed) {
                    repository.saveStore(keyBytes);
                }
                // A LinkedHashMap keeps the items in the order the header lists them.
                Map passkeyItems = new LinkedHashMap<>();
                // The result is built from readHeader's items rather than from records; with no
                // header it is an empty map.
                DiskStore header = repository.readHeader();
                if (header != null) {
                    Iterator itemIterator = header.items.iterator();
                    while (itemIterator.hasNext()) {
                        DiskItem diskItem = (DiskItem) itemIterator.next();
                        // An item is returned only if its id was requested, still has a login
                        // entry, and its payload starts with the "dkp1." prefix.
                        if (ids.contains(diskItem.itemId) && entries.containsKey(diskItem.itemId) && TextUtils2.startsWith(diskItem.payload, "dkp1.", false)) {
                            String itemId = diskItem.itemId;
                            passkeyItems.put(itemId, new SyncCipherItem(itemId, diskItem.rev, diskItem.payload, null, 24));
                        }
                    }
                }
                return passkeyItems;
            }

            case 5: {
                // Case 5: with passwords on, the view model switches to create mode; otherwise the
                // activity is closed.
                VaultViewModel vaultViewModel = (VaultViewModel) owner;
                MainActivity mainActivity = (MainActivity) arg;
                MutableState uiState = (MutableState) extra;
                if (((UiState) uiState.getValue()).passwordsOn) {
                    vaultViewModel.ensureCreateMode();
                } else {
                    mainActivity.finish();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                // Case 6 opens the system ringtone picker through the launcher. It is limited to
                // notification sounds (type 2), offers default and silent choices, and preselects
                // the current alert sound's URI for this context.
                Action2 launcher = (Action2) owner;
                AlertSoundChoice alertSoundChoice = (AlertSoundChoice) arg;
                Context context = (Context) extra;
                Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
                intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
                intent.putExtra("android.intent.extra.ringtone.TITLE", "Alert sound");
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", alertSoundChoice.resolveUri(context));
                launcher.invoke(intent);
                return Unit.INSTANCE;
            }

            case 7: {
                // Case 7 hands the same choice to first and then to second, in that order.
                Function1 first = (Function1) owner;
                AlertSoundChoice alertSoundChoice = (AlertSoundChoice) arg;
                Function1 second = (Function1) extra;
                first.invoke(alertSoundChoice);
                second.invoke(alertSoundChoice);
                return Unit.INSTANCE;
            }

            case 8: {
                // Case 8 sets the flag and clears the value before running action, so both states
                // are already updated when action runs.
                Function0 action = (Function0) owner;
                MutableState flagState = (MutableState) arg;
                MutableState valueState = (MutableState) extra;
                CredentialHelper.setBooleanState(flagState, true);
                valueState.setValue(null);
                action.invoke();
                return Unit.INSTANCE;
            }

            case 9: {
                // Case 9 builds the result for an autofill save request and reports it to the
                // callback at most once.
                PriviTraAutofillService service = (PriviTraAutofillService) owner;
                SaveRequest saveRequest = (SaveRequest) arg;
                SaveCallback saveCallback = (SaveCallback) extra;
                SaveResult saveResult;
                // Any exception while building the result becomes a Failed result, so the callback
                // is still answered.
                try {
                    saveResult = service.buildSaveResult(saveRequest);
                } catch (Throwable th) {
                    saveResult = new Failed();
                }
                try {
                    if (saveResult.equals(SaveSuccess.INSTANCE)) {
                        saveCallback.onSuccess();
                    } else if (saveResult instanceof AskAction) {
                        // The onSuccess overload that takes an IntentSender exists from API 28; on
                        // older versions an AskAction result answers the callback in neither way.
                        if (Build.VERSION.SDK_INT >= 28) {
                            saveCallback.onSuccess(((AskAction) saveResult).sender);
                        }
                    } else {
                        // A result of any other type throws here, and the outer catch swallows it,
                        // so the callback is left unanswered.
                        if (!(saveResult instanceof Failed)) {
                            throw new IllegalStateError(0);
                        }
                        saveCallback.onFailure(((Failed) saveResult).message);
                    }
                } catch (Throwable th) {
                    // failures while answering the callback are ignored
                }
                return Unit.INSTANCE;
            }

            case 10: {
                // Case 10 routes the credential activity by its action string. A null or
                // unrecognised action falls through to launching AuthActivityCoroutine with 2.
                String action = (String) owner;
                CredentialAuthActivity activity = (CredentialAuthActivity) arg;
                CoroutineScope scope = (CoroutineScope) extra;
                if (action != null) {
                    switch (action) {
                        case "get": {
                            // "get" finds the chosen login, links the calling app to it when
                            // needed, and returns either a password credential or a
                            // NoCredentialException bundle.
                            Intent intent = activity.getIntent();
                            ProviderGetCredentialRequest getRequest = PendingIntentHandler.Companion.retrieveProviderGetCredentialRequest(intent);
                            LoginEntry selectedEntry = null;
                            // With no request in the intent, the activity cancels and finishes
                            // without a result intent.
                            if (getRequest == null) {
                                activity.cancelAndFinish();
                                return Unit.INSTANCE;
                            }
                            Authenticator caller = activity.findAccount(getRequest.getCallingAppInfo());
                            List<LoginEntry> allEntries = VaultManager.loadEntries(activity);
                            String entryId = activity.getIntent().getStringExtra("io.privitra.android.credentials.ENTRY_ID");
                            // ENTRY_ID is used only if that entry is among those matching the
                            // caller under CheckSets.ALL. An unknown caller or a missing id leaves
                            // selectedEntry null.
                            if (entryId != null && caller != null) {
                                List matchingEntries = AppUtils.filterMatchingEntries(allEntries, caller, CheckSets.ALL);
                                int size = matchingEntries.size();
                                for (int index = 0; index < size; index++) {
                                    Object candidate = matchingEntries.get(index);
                                    if (Intrinsics.areEqual(((LoginEntry) candidate).id, entryId)) {
                                        selectedEntry = (LoginEntry) candidate;
                                        break;
                                    }
                                }
                            }
                            // Linking needs an AppIdentity caller with signers and a non-null
                            // current value. The app is added only when no linked app has the same
                            // package name, so repeated gets add no duplicates.
                            if (!(selectedEntry == null || !(caller instanceof AppIdentity))) {
                                AppCaller appCaller = ((AppIdentity) caller).signers;
                                if (appCaller != null) {
                                    String packageName = appCaller.packageName;
                                    String current = appCaller.current;
                                    if (current != null) {
                                        List<AndroidApp> androidApps = selectedEntry.androidApps;
                                        boolean alreadyLinked = false;
                                        if (androidApps != null && !androidApps.isEmpty()) {
                                            Iterator appIterator = androidApps.iterator();
                                            while (appIterator.hasNext()) {
                                                if (Intrinsics.areEqual(((AndroidApp) appIterator.next()).packageName, packageName)) {
                                                    alreadyLinked = true;
                                                    break;
                                                }
                                            }
                                        }
                                        // remember the calling app on the login if it is not linked yet
                                        if (!alreadyLinked) {
                                            VaultManager.linkAndroidApp(activity, selectedEntry.id, new AndroidApp(packageName, current));
                                        }
                                    }
                                }
                            }
                            Intent result = new Intent();
                            // No selection still finishes with an OK result, which carries the
                            // exception bundle instead of a response.
                            if (selectedEntry == null) {
                                NoCredentialException noCredentialException = new NoCredentialException("That login is no longer in PriviTra for this app.");
                                CredentialResponses.initialize();
                                result.putExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", CredentialResponses.exception(noCredentialException.getType(), noCredentialException.getMessage()));
                            } else {
                                String username = selectedEntry.username;
                                String password = selectedEntry.password;
                                Bundle bundle = new Bundle();
                                bundle.putString("androidx.credentials.BUNDLE_KEY_ID", username);
                                bundle.putString("androidx.credentials.BUNDLE_KEY_PASSWORD", password);
                                // An empty password throws before setResult, so this case then
                                // leaves the activity neither answered nor finished.
                                if (password.length() > 0) {
                                    CredentialResponses.validate();
                                    CredentialResponses.checkSupported();
                                    result.putExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", CredentialResponses.wrap(CredentialResponses.build("android.credentials.TYPE_PASSWORD_CREDENTIAL", bundle)));
                                } else {
                                    throw new IllegalArgumentException("password should not be empty");
                                }
                            }
                            // -1 is Activity.RESULT_OK.
                            activity.setResult(-1, result);
                            activity.finish();
                            return Unit.INSTANCE;
                        }

                        case "create-passkey":
                            // "create-passkey" and "passkey" launch AuthActivityCoroutine with 1
                            // and 0, and return as soon as the launch call returns.
                            CoroutineLauncher.launch(scope, null, new AuthActivityCoroutine(activity, null, 1), 3);
                            return Unit.INSTANCE;

                        case "unlock": {
                            // "unlock" builds credential entries for the caller from the loaded
                            // logins and passkey items, and returns them as a framework begin-get
                            // response.
                            Intent intent = activity.getIntent();
                            androidx.credentials.provider.BeginGetCredentialRequest request = PendingIntentHandler.Companion.retrieveBeginGetCredentialRequest(intent);
                            if (request == null) {
                                activity.cancelAndFinish();
                                return Unit.INSTANCE;
                            }
                            Authenticator caller = activity.findAccount(request.getCallingAppInfo());
                            // An unrecognised caller cancels instead of returning an empty
                            // response.
                            if (caller == null) {
                                activity.cancelAndFinish();
                                return Unit.INSTANCE;
                            }
                            BeginGetCredentialResponse credentialEntries = AppUtils.buildCredentialEntries(activity, new ArrayList(request.getBeginGetCredentialOptions()), caller, VaultManager.loadEntries(activity), VaultManager.loadPasskeyItems(activity));
                            Intent result = new Intent();
                            result.putExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", BeginGetCredentialUtil.Companion.convertToFrameworkResponse(credentialEntries));
                            activity.setResult(-1, result);
                            activity.finish();
                            return Unit.INSTANCE;
                        }

                        case "passkey":
                            CoroutineLauncher.launch(scope, null, new AuthActivityCoroutine(activity, null, 0), 3);
                            return Unit.INSTANCE;
                    }
                }
                CoroutineLauncher.launch(scope, null, new AuthActivityCoroutine(activity, null, 2), 3);
                return Unit.INSTANCE;
            }

            case 11: {
                Context context = (Context) owner;
                Function0 onGranted = (Function0) arg;
                Action2 permissionLauncher = (Action2) extra;
                // Case 11: a result of 0 runs onGranted at once; otherwise only the permission
                // request for READ_CONTACTS is launched here, and onGranted is not called.
                if (SingletonLists.checkPermission(context, "android.permission.READ_CONTACTS") == 0) {
                    onGranted.invoke();
                } else {
                    permissionLauncher.invoke("android.permission.READ_CONTACTS");
                }
                return Unit.INSTANCE;
            }

            case 12: {
                // Case 12 removes the sync account, sets shownState to false, and then calls
                // onDone.
                Context context = (Context) owner;
                Function0 onDone = (Function0) arg;
                MutableState shownState = (MutableState) extra;
                SyncAccounts.removeAccount(context);
                shownState.setValue(Boolean.FALSE);
                onDone.invoke();
                return Unit.INSTANCE;
            }

            case 13: {
                // Case 13 passes the first editing file row whose blobId equals the preview's to
                // onFile; with no match nothing is called.
                UiState uiState = (UiState) owner;
                Function1 onFile = (Function1) arg;
                FilePreview2 filePreview = (FilePreview2) extra;
                Object found = null;
                Iterator fileIterator = uiState.editingFiles.iterator();
                while (fileIterator.hasNext()) {
                    Object next = fileIterator.next();
                    if (Intrinsics.areEqual(((LoginFileRow) next).blobId, filePreview.blobId)) {
                        found = next;
                        break;
                    }
                }
                LoginFileRow loginFileRow = (LoginFileRow) found;
                if (loginFileRow != null) {
                    onFile.invoke(loginFileRow);
                }
                return Unit.INSTANCE;
            }

            case 14: {
                // Case 14 runs first only while the generator is hidden; second always runs, after
                // it.
                UiState uiState = (UiState) owner;
                Function0 first = (Function0) arg;
                Function0 second = (Function0) extra;
                if (!uiState.showGenerator) {
                    first.invoke();
                }
                second.invoke();
                return Unit.INSTANCE;
            }

            case 15: {
                // Case 15 clears the state in extra before passing the row's blobId to onBlob.
                Function1 onBlob = (Function1) owner;
                LoginFileRow loginFileRow = (LoginFileRow) arg;
                ((MutableState) extra).setValue(null);
                onBlob.invoke(loginFileRow.blobId);
                return Unit.INSTANCE;
            }

            case 16: {
                // Case 16 sets the state in extra to false, then hands action to
                // secureActionGate.runSecured.
                SecureActionGate secureActionGate = (SecureActionGate) owner;
                Function0 action = (Function0) arg;
                ((MutableState) extra).setValue(Boolean.FALSE);
                secureActionGate.runSecured(action);
                return Unit.INSTANCE;
            }

            default: {
                // Default stores check's Boolean result for the context in resultState; a null
                // result throws NullPointerException when unboxed.
                Function1 check = (Function1) owner;
                Context context = (Context) arg;
                MutableState resultState = (MutableState) extra;
                resultState.setValue(Boolean.valueOf(((Boolean) check.invoke(context)).booleanValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
