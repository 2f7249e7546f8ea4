/*
 * Packs twelve numbered two-argument callbacks into one class: kind picks the behaviour, and
 * target holds the one captured object. Kinds 0, 6 and 8 to 11, plus any kind not listed, render a
 * single composable for target, with the receiver as Composer. The other kinds do work. Kind 7
 * copies a file to a content Uri, and kind 5 starts a card task on an unlocked vault. Kind 4
 * checks a flow emission's context, kinds 2 and 3 find the next delimiter match in text, and kind
 * 1, reached through onProgress, writes download progress into the checker's state.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import app.autofill2.AppUtils;
import app.autofill2.CredentialHelper;
import app.autofill2.VaultManager;
import app.contacts2.ContactsStatus;
import app.launch.LastLaunch;
import app.text.RangeUtils;
import app.text.StringUtils;
import app.text.TextUtils2;
import app.ui2.FileScreensKt;
import app.ui2.IdentityBanner;
import app.ui2.ListBarIdentity;
import app.ui2.SettingsScreenKt;
import app.ui2.SettingsScreensKt;
import app.ui2.VaultScreensKt;
import app.update.UpdateChecker;
import app.update.UpdateUiState;
import app.util.VaultHelpers;
import app.vault.ItemKind;
import app.vault.PasskeyEntry;
import app.vault.TypedItem;
import app.vault.VaultRepository;
import app.vault2.AuthUi;
import a7.IntProgression;
import app.alerts.SuspendTask;
import kotlinx.coroutines.ChildHandle;
import e7.CoroutineLauncher;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobSupport;
import kotlin.Pair;
import f6.Unit;
import g6.ListUtils;
import g1.Modifier;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import r0.VaultState;
import state.Composer;
import state.ComposerFunctions;
import u6.Action2;
import v6.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

public final class MultiActionLambda implements u6.Function2, app.update.ProgressCallback {
	public final int kind;
	public final Object target;

	/**
	 * The leading int is ignored; this overload differs from the next one only in signature.
	 */
	public MultiActionLambda(int unused, int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	public MultiActionLambda(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/** Kind 1: the update download's progress (bytes read, length or -1) into the checker's state. */
	@Override
	public final void onProgress(long total, long length) {
		// Boxes the two longs as receiver and argument, which kind 1 unboxes as Long.
		f(total, length);
	}

	@Override
	public final Object f(Object receiver, Object argument) {
		switch (kind) {
			case 7:
				{
					Application application = (Application) target;
					Uri uri = (Uri) receiver;
					File source = (File) argument;
					Intrinsics.e(uri, "uri");
					Intrinsics.e(source, "file");
					try {
						// Mode "wt" opens the Uri for writing with truncation, so a shorter file
						// leaves no old tail behind. A null stream from the resolver is turned
						// into an IOException.
						OutputStream openOutputStream = application.getContentResolver().openOutputStream(uri, "wt");
						if (openOutputStream == null) {
							throw new IOException("no stream for ".concat(uri.toString()));
						}
						try {
							FileInputStream fileInputStream = new FileInputStream(source);
							try {
								// Copies in 8192-byte chunks. On failure, closeSafely closes the
								// input with the error and the error is rethrown. The outer catch
								// then does the same for the output stream.
								AppUtils.copyStream(fileInputStream, openOutputStream, 8192);
							} catch (Throwable e) {
								CredentialHelper.closeSafely(fileInputStream, e);
								throw e;
							}
							fileInputStream.close();
						} catch (Throwable e) {
							CredentialHelper.closeSafely(openOutputStream, e);
							throw e;
						}
						openOutputStream.close();
					} catch (IOException e) {
						// sneakyThrow rethrows the IOException unchanged, so callers receive it
						// even though f declares no checked exceptions.
						throw sneakyThrow(e);
					}
					return Unit.a;
				}
			case 6:
				{
					VaultState state = (VaultState) target;
					Composer composer = (Composer) receiver;
					((Integer) argument).intValue();
					AuthUi.showContent(state, composer, ComposerFunctions.U(1));
					break;
				}
			case 5:
				{
					Context context = (Context) target;
					TypedItem input = (TypedItem) receiver;
					TypedItem key = (TypedItem) argument;
					Intrinsics.e(input, "item");
					// Runs entirely under VaultManager.lock. A SuspendTask is handed to
					// CoroutineLauncher.t only when the item is a Card, the second item is null or
					// also a Card, and the vault is unlocked. That path returns true, or false if
					// the call throws, and every other path returns false. Example: a Card paired
					// with a non-Card returns false without fetching the vault.
					synchronized (VaultManager.lock) {
						ItemKind itemKind = ItemKind.Card;
						boolean z = false;
						if (input.kind == itemKind && (key == null || key.kind == itemKind)) {
							VaultRepository vault = VaultManager.getVault(context);
							if (VaultManager.isVaultUnlocked(vault)) {
								try {
									CoroutineLauncher.t(new SuspendTask(vault, input, key, null, 20));
									return true;
								} catch (Exception unused) {
									return false;
								}
							}
						}
						return z;
					}
				}
			case 4:
				{
					SafeCollector collector = (SafeCollector) target;
					int intValue = ((Integer) receiver).intValue();
					CoroutineContext.Element element = (CoroutineContext.Element) argument;
					CoroutineContext.Key key2 = element.getKey();
					CoroutineContext.Element collectElement = collector.collectContext.get(key2);
					// Folds over an emitting context, with receiver as the running count. A
					// non-Job element must be the same instance the collector's collectContext
					// holds under its key; otherwise Integer.MIN_VALUE is returned.
					if (key2 != Job.Key) {
						if (element == collectElement) {
							return intValue + 1;
						}
						return Integer.MIN_VALUE;
					}
					Job job = (Job) collectElement;
					Job elementJob = (Job) element;
					Job collectJob = elementJob;
					// Walk up through scope coroutines to the nearest real parent job
					while (true) {
						if (collectJob == null) {
							collectJob = null;
							break;
						}
						if (collectJob == job || !(collectJob instanceof ScopeCoroutine)) {
							break;
						}
						ChildHandle parent = ((ScopeCoroutine) collectJob).getParentHandle$kotlinx_coroutines_core();
						collectJob = parent != null ? parent.getParent() : null;
					}
					// The walk stops at the collector's job or at the first job that is not a
					// ScopeCoroutine. Example: an emission from a ScopeCoroutine whose parent
					// handle leads to the collector's job J ends at J and passes, while one from
					// an unrelated job stops there and throws. The count rises only when the
					// collector has a job.
					if (collectJob != job) {
						throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + collectJob + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
					}
					if (job != null) {
						return intValue + 1;
					}
					return intValue;
				}
			case 3:
				{
					List list = (List) target;
					CharSequence charSequence = (CharSequence) receiver;
					int startIndex = ((Integer) argument).intValue();
					Intrinsics.e(charSequence, "$this$DelimitedRangesSequence");
					Pair pair2 = null;
					// A single delimiter takes a shortcut through StringUtils.M0. It returns the
					// result with the delimiter's length, or null when the result is negative.
					if (list.size() == 1) {
						String single = (String) ListUtils.N0(list);
						int index = StringUtils.M0(charSequence, single, startIndex, false, 4);
						if (index >= 0) {
							return new Pair(Integer.valueOf(index), Integer.valueOf(single.length()));
						}
						return null;
					}
					// Otherwise a negative start is moved to 0, and each position from start to
					// progression.e is tried in turn. At each position the list is scanned in
					// order and the first entry whose check passes wins, so list order, not
					// length, decides between entries that pass at the same position.
					int start = startIndex < 0 ? 0 : startIndex;
					IntProgression progression = new IntProgression(start, charSequence.length(), 1);
					// String receivers are checked with TextUtils2.v0 and other sequences with
					// StringUtils.S0. Both branches otherwise run the same loop and return null
					// when start exceeds the last position or nothing matches.
					if (charSequence instanceof String) {
						int first = start;
						int last = progression.e;
						if (first <= last) {
							while (true) {
								Object obj = null;
								Iterator it = list.iterator();
								while (true) {
									if (!it.hasNext()) {
										break;
									}
									String next = (String) it.next();
									String str = (String) charSequence;
									String str2 = next;
									int length = str2.length();
									if (TextUtils2.v0(0, first, length, str2, str, false)) {
										obj = next;
										break;
									}
								}
								String str3 = (String) obj;
								if (str3 != null) {
									return new Pair(Integer.valueOf(first), Integer.valueOf(str3.length()));
								}
								if (first != last) {
									first++;
								} else {
									return null;
								}
							}
						} else {
							return null;
						}
					} else {
						int first2 = start;
						int last2 = progression.e;
						if (first2 <= last2) {
							while (true) {
								Object obj2 = null;
								Iterator it2 = list.iterator();
								while (true) {
									if (!it2.hasNext()) {
										break;
									}
									String next2 = (String) it2.next();
									if (StringUtils.S0(next2, 0, charSequence, first2, next2.length(), false)) {
										obj2 = next2;
										break;
									}
								}
								String str4 = (String) obj2;
								if (str4 != null) {
									return new Pair(Integer.valueOf(first2), Integer.valueOf(str4.length()));
								}
								if (first2 != last2) {
									first2++;
								} else {
									return pair2;
								}
							}
						} else {
							return pair2;
						}
					}
				}
			case 2:
				{
					char[] delimiters = (char[]) target;
					CharSequence sequence = (CharSequence) receiver;
					int startIndex = ((Integer) argument).intValue();
					Pair pair22 = null;
					Intrinsics.e(sequence, "$this$DelimitedRangesSequence");
					// Each delimiter is a single char, so a hit yields a Pair of its index and
					// length 1, and a negative result yields null.
					int index = StringUtils.N0(sequence, delimiters, startIndex, false);
					if (index >= 0) {
						pair22 = new Pair(Integer.valueOf(index), 1);
					}
					return pair22;
				}
			case 1:
				{
					UpdateChecker checker = (UpdateChecker) target;
					long bytes = ((Long) receiver).longValue();
					long totalBytes = ((Long) argument).longValue();
					// Progress is bytes divided by totalBytes, passed to RangeUtils.w with bounds
					// 0 and 1. A length of 0 or -1 gives null instead of dividing. Example: 2500
					// of 10000 bytes gives 0.25.
					Float valueOf = totalBytes > 0L ? Float.valueOf(RangeUtils.w((float) bytes / totalBytes, 0.0F, 1.0F)) : null;
					MutableStateFlow mutableStateFlow = checker.state;
					// Rereads and retries compareAndSet until it succeeds, so a change made to the
					// state between the read and the write is not lost.
					while (true) {
						Object value = mutableStateFlow.getValue();
						if (mutableStateFlow.compareAndSet(value, UpdateUiState.copy((UpdateUiState) value, false, null, 0L, null, null, false, false, false, valueOf, false, false, false, null, false, 64511))) {
							return Unit.a;
						}
					}
				}
			// Although written before case 0, this branch is taken only for kinds outside 0 to 11.
			default:
				{
					UpdateUiState state2 = (UpdateUiState) target;
					Composer composer2 = (Composer) receiver;
					((Integer) argument).intValue();
					SettingsScreenKt.showUpdateCard(state2, composer2, ComposerFunctions.U(1));
					break;
				}
			case 0:
				{
					Modifier state3 = (Modifier) target;
					Composer composer3 = (Composer) receiver;
					((Integer) argument).intValue();
					VaultHelpers.previewTagline(state3, composer3, ComposerFunctions.U(1));
					break;
				}
			case 8:
				{
					ContactsStatus state4 = (ContactsStatus) target;
					Composer composer4 = (Composer) receiver;
					((Integer) argument).intValue();
					FileScreensKt.syncStatusText(state4, composer4, ComposerFunctions.U(1));
					break;
				}
			case 9:
				{
					PasskeyEntry state5 = (PasskeyEntry) target;
					Composer composer5 = (Composer) receiver;
					((Integer) argument).intValue();
					VaultScreensKt.PasskeyRow(state5, composer5, ComposerFunctions.U(1));
					break;
				}
			case 10:
				{
					ListBarIdentity state6 = (ListBarIdentity) target;
					Composer composer6 = (Composer) receiver;
					((Integer) argument).intValue();
					IdentityBanner.renderBanner(state6, composer6, ComposerFunctions.U(1));
					break;
				}
			case 11:
				{
					LastLaunch state7 = (LastLaunch) target;
					Composer composer7 = (Composer) receiver;
					((Integer) argument).intValue();
					SettingsScreensKt.VersionInfoCard(state7, composer7, ComposerFunctions.U(1));
					break;
				}
		}
		return Unit.a;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
