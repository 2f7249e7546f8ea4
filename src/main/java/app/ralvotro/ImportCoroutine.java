/*
 * Runs one of nine short suspend tasks in a single coroutine block, chosen by the fixed label
 * passed to its constructor. The tasks launch two screen jobs, ask for the
 * install-from-unknown-sources permission, finish a credential request, write an export or a
 * recovery code to a chosen document, read and check a password CSV for a preview, copy a file,
 * clear three values, or hand a file to a viewer app. The coroutine machinery calls invoke, which
 * uses create to build a fresh copy with the same owner and arguments and a new continuation, then
 * calls invokeSuspend on that copy. invokeSuspend switches on the label and casts owner, arg1 and
 * arg2 to the types that label was built with, so a new task needs matching cases in all three
 * methods.
 */
package app.ralvotro;

import adapters.IndexingSource;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import async.Builders;
import kotlinx.coroutines.CoroutineScope;
import async.UnmatchedBranchException;

import kotlin.Pair;
import kotlin.Triple;
import base.Unit;

import collections.CollectionAdds;
import collections.CollectionSizes;
import collections.EmptyList;
import collections.IndexedValue;
import collections.IterableOps;
import collections.ListOps;
import collections.MapSizes;

import kotlin.coroutines.Continuation;

import coroutines.SuspendBlock;

import credentials.AuthPrompt;
import credentials.Closeables;
import credentials.CredentialFlow;
import credentials.CredentialRequest;

import app.util.VaultHelpers;

import kotlinx.coroutines.flow.MutableStateFlow;

import functions.Callback1;
import functions.Callback2;

import io.privitra.android.MainActivity;
import io.privitra.android.credentials.CredentialAuthActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import join.Concat;

import labels.ColumnLabel;

import app.vault.ImportException;
import app.vault.ImportFormat;
import app.vault.CsvImportKt;
import app.vault.Batch;
import app.vault.ExportData;
import app.vault.KeePassMappedEntry;
import passwords.ParseFailed;
import passwords.ParsedEntries;
import passwords.UnknownColumns;
import app.vault.EntryKind;
import app.vault.Website;

import refs.Holder;

import results.ResultChecks;

import rows.RowReader;

import sequences.IndexedSequence;
import sequences.SequenceIterator;

import state.MutableValue;
import state.Texts;

import text.Strings;
import text.TextCharsets;
import text.TextOps;

import ui.Host;

import app.update.UpdateUiState;

import app.vault2.FileHandoff;
import app.vault2.UiState;
import app.vault2.FilePreview;
import app.vault2.Problem;
import app.vault2.UpdateViewModel;
import app.vault2.CsvPreviewRow;
import app.vault2.ByteContent;
import app.vault2.KnownFormat;
import app.vault2.BlobContent;
import app.vault2.Oversized;
import app.vault2.VaultTextKt;
import vault.VaultTransfer;

import app.ui2.LoginFilesActions;

public final class ImportCoroutine extends SuspendBlock implements Callback2 {
  /**
   * First argument of the task; its type depends on the label, for example a Host for label 0, a
   * Uri for labels 3 to 6, or a Context for label 8.
   */
  public final Object arg1;
  /**
   * Second argument; labels 4 and 5 use it for output, since label 4 stores the imported entries
   * in it when it is a Holder and label 5 copies into it as a File.
   */
  public final Object arg2;
  /**
   * Picks the task in every switch; it never changes after construction.
   */
  public final int label;
  /**
   * Not final because create sets it to the coroutine scope for label 0, which the label 0
   * constructor leaves unset.
   */
  public Object owner;

  public ImportCoroutine(final Object owner, final Object arg1, final Object arg2, final Continuation continuation, final int label) {
    super(2, continuation);
    this.label = label;
    this.owner = owner;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  /**
   * Label 0 constructor; owner stays null here until create fills it with the scope.
   */
  public ImportCoroutine(final Host host, final ScreenModel model, final Continuation continuation) {
    super(2, continuation);
    this.label = 0;
    this.arg1 = host;
    this.arg2 = model;
  }

  // Lets checked exceptions leave invokeSuspend without being declared.
  @SuppressWarnings("unchecked")
  private static final <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable throwable) throws T {
    throw (T) throwable;
  }

  @Override
  public final Object invoke(final Object scope, final Object continuation) {
    final CoroutineScope coroutineScope = (CoroutineScope) scope;
    final Continuation completion = (Continuation) continuation;
    switch (this.label) {
      case 0:
      case 2:
      case 4:
      case 5:
      case 6:
        return ((ImportCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
      default:
        ((ImportCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
  }

  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    switch (this.label) {
      case 0: {
        final ImportCoroutine coroutine = new ImportCoroutine((Host) this.arg1, (ScreenModel) this.arg2, continuation);
        coroutine.owner = value;
        return coroutine;
      }
      case 1:
        return new ImportCoroutine((UpdateViewModel) this.owner, (UpdateUiState) this.arg1, (MainActivity) this.arg2, continuation, 1);
      case 2:
        return new ImportCoroutine((CredentialAuthActivity) this.owner, (CredentialRequest) this.arg1, (AuthPrompt) this.arg2, continuation, 2);
      case 3:
        return new ImportCoroutine((VaultTransfer) this.owner, (Uri) this.arg1, (ExportData) this.arg2, continuation, 3);
      case 4:
        return new ImportCoroutine((VaultTransfer) this.owner, (Uri) this.arg1, (Holder) this.arg2, continuation, 4);
      case 5:
        return new ImportCoroutine((VaultTransfer) this.owner, (Uri) this.arg1, (File) this.arg2, continuation, 5);
      case 6:
        return new ImportCoroutine((VaultTransfer) this.owner, (Uri) this.arg1, (String) this.arg2, continuation, 6);
      case 7:
        return new ImportCoroutine((MutableValue) this.owner, (MutableValue) this.arg1, (MutableValue) this.arg2, continuation, 7);
      default:
        return new ImportCoroutine((UiState) this.owner, (Context) this.arg1, (LoginFilesActions) this.arg2, continuation, 8);
    }
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    try {
      final kotlin.Unit unit = Unit.INSTANCE;
      switch (this.label) {
        case 0: {
          // Each case first rethrows a failure carried in the resume value before doing any work.
          ResultChecks.throwOnFailure(result);
          final CoroutineScope scope = (CoroutineScope) this.owner;
          final Host host = (Host) this.arg1;
          final ScreenModel model = (ScreenModel) this.arg2;
          // Starts two independent child jobs in the given scope with the same host and model.
          // Only the second job is returned to the caller.
          Builders.launch(scope, null, new LaunchedTask(host, model, null, 1), 1);
          return Builders.launch(scope, null, new LaunchedTask(host, model, null, 2), 1);
        }
        case 1: {
          ResultChecks.throwOnFailure(result);
          final UpdateViewModel viewModel = (UpdateViewModel) this.owner;
          final UpdateUiState state = (UpdateUiState) this.arg1;
          // Does nothing unless a state was given and it asks for the install permission.
          if (state != null && state.askInstallPermission) {
            final MutableStateFlow flow = viewModel.updater.state;
            Object value;
            // compare-and-set loop on the update state
            while (!flow.compareAndSet(value = flow.getValue(),
                UpdateUiState.copy((UpdateUiState) value, false, null, 0L, null, null, false, false, false, null,
                    false, false, false, null, false, 32767))) {
            }
            try {
              final Context context = (MainActivity) this.arg2;
              final String packageName = context.getPackageName();
              // Opens the system screen for allowing installs from this package. Any exception is
              // swallowed, so a missing settings screen leaves the state change in place and the
              // task still finishes.
              context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                  Uri.parse("package:".concat(packageName))));
            } catch (final Exception ignored) {
            }
          }
          return unit;
        }
        case 2: {
          ResultChecks.throwOnFailure(result);
          return CredentialFlow.complete((CredentialAuthActivity) this.owner, (CredentialRequest) this.arg1, (AuthPrompt) this.arg2);
        }
        case 3: {
          ResultChecks.throwOnFailure(result);
          // Mode "wt" opens the document for writing with truncation, so a shorter export does not
          // leave the tail of older content behind.
          final OutputStream stream = ((VaultTransfer) this.owner).context().getContentResolver().openOutputStream((Uri) this.arg1, "wt");
          if (stream == null) {
            throw new IOException("no output stream for the chosen file");
          }
          final ExportData export = (ExportData) this.arg2;
          try {
            stream.write(export.text.getBytes(TextCharsets.DEFAULT));
          } catch (final Throwable e) {
            // Closes the stream while keeping the write failure as the error that propagates, then
            // rethrows it.
            Closeables.closeFinally(stream, e);
            throw e;
          }
          stream.close();
          return unit;
        }
        case 4: {
          ResultChecks.throwOnFailure(result);
          final Context context = ((VaultTransfer) this.owner).context();
          final InputStream stream = context.getContentResolver().openInputStream((Uri) this.arg1);
          if (stream == null) {
            throw new IOException("no input stream for the chosen file");
          }
          final BlobContent read;
          try {
            // Read problems are reported through the result type rather than thrown. A KnownFormat
            // result leaves outcome null, so the task returns null.
            read = VaultTextKt.readBlobContent(stream, true);
          } catch (final Throwable e) {
            Closeables.closeFinally(stream, e);
            throw e;
          }
          stream.close();
          // Ends up as null, a Problem with a user-facing message, or a FilePreview.
          Object outcome = null;
          if (!read.equals(KnownFormat.INSTANCE)) {
            if (read.equals(Oversized.INSTANCE)) {
              outcome = new Problem("That file is too large to be a password export. Nothing was imported.");
            } else {
              if (!(read instanceof ByteContent)) {
                throw new UnmatchedBranchException(0);
              }
              final String text = new String(((ByteContent) read).bytes, TextCharsets.DEFAULT);
              Object parsed;
              // Each check below either sets parsed to a failure and leaves the block, or falls
              // through until parsed holds the ParsedEntries result at the end.
              parse: {
                // A NUL character anywhere in the decoded text means the file is treated as binary
                // and rejected before CSV parsing.
                if (Strings.indexOfChar(text, '\0', 0, 6) >= 0) {
                  parsed = new ParseFailed("This is not a text file.");
                  break parse;
                }
                ArrayList rows;
                try {
                  rows = CsvImportKt.parseCsv(Strings.removePrefix(text, ""));
                } catch (final ImportException e) {
                  parsed = new ParseFailed(e.reason);
                  break parse;
                }
                if (rows.isEmpty()) {
                  parsed = new ParseFailed("The file is empty.");
                  break parse;
                }
                // The first parsed row is the header; all later rows are data.
                final ArrayList header = ((Batch) IterableOps.first(rows)).items;
                final ArrayList<String> headerNames = new ArrayList<>(CollectionSizes.sizeOf(header));
                for (final Object cell : header) {
                  headerNames.add(Strings.trim((String) cell).toString());
                }
                // a header row needs at least one non-empty name
                boolean hasHeader = false;
                for (final String name : headerNames) {
                  if (name.length() != 0) {
                    hasHeader = true;
                    break;
                  }
                }
                if (!hasHeader) {
                  parsed = new ParseFailed("The file has no header row.");
                  break parse;
                }
                final ArrayList<String> keys = new ArrayList<>(CollectionSizes.sizeOf(headerNames));
                // Keys are lower-cased with the root locale, so header matching ignores case and
                // does not depend on the device language.
                for (final String name : headerNames) {
                  keys.add(name.toLowerCase(Locale.ROOT));
                }
                final HashSet<String> seen = new HashSet<>();
                int position = 0;
                // Empty names are allowed to repeat. For a header of Name,URL,name the second name
                // fails, and the message quotes it as written, "name".
                for (final String key : keys) {
                  if (key.length() > 0 && !seen.add(key)) {
                    parsed = new ParseFailed("The header names \"" + headerNames.get(position) + "\" twice.");
                    break parse;
                  }
                  position++;
                }
                // formats whose password column appears in the header
                final ArrayList<ImportFormat> candidates = new ArrayList<>();
                for (final Object candidate : CsvImportKt.supportedSources) {
                  // One format names its password column login_password; every other supported
                  // source must have a column called password.
                  final String passwordColumn = (ImportFormat) candidate == ImportFormat.Bitwarden ? "login_password" : "password";
                  if (keys.contains(passwordColumn)) {
                    candidates.add((ImportFormat) candidate);
                  }
                }
                // the candidate knowing the most header columns wins, the first one on a tie
                final Iterator<ImportFormat> candidateIterator = candidates.iterator();
                ImportFormat format;
                if (!candidateIterator.hasNext()) {
                  format = null;
                } else {
                  format = candidateIterator.next();
                  if (candidateIterator.hasNext()) {
                    // Counts how many header keys the current best format knows, then compares
                    // each later candidate. The replacement needs a strictly higher count, so with
                    // counts 4 and 4 the earlier format stays. With counts 3 and 5 the later one
                    // wins.
                    int bestMatches = 0;
                    for (final String key : keys) {
                      if (CsvImportKt.fieldNamesFor(format).contains(key)) {
                        bestMatches++;
                      }
                    }
                    do {
                      final ImportFormat other = candidateIterator.next();
                      int matches = 0;
                      for (final String key : keys) {
                        if (CsvImportKt.fieldNamesFor(other).contains(key)) {
                          matches++;
                        }
                      }
                      if (bestMatches < matches) {
                        bestMatches = matches;
                        format = other;
                      }
                    } while (candidateIterator.hasNext());
                  }
                }
                final kotlin.collections.EmptyList empty = EmptyList.INSTANCE;
                // No format had its password column, so the empty column list signals "no password
                // column" to the message step below.
                if (format == null) {
                  parsed = new UnknownColumns(empty);
                  break parse;
                }
                final Set known = CsvImportKt.fieldNamesFor(format);
                final ArrayList<String> unknown = new ArrayList<>();
                // Collects every header whose lower-cased key the chosen format does not know, in
                // header order and with its original spelling. A single such column stops the
                // whole import.
                for (int index = 0; index < headerNames.size(); index++) {
                  if (!known.contains(keys.get(index))) {
                    unknown.add(headerNames.get(index));
                  }
                }
                if (!unknown.isEmpty()) {
                  parsed = new UnknownColumns(unknown);
                  break parse;
                }
                // lower-cased column name to its position
                final IndexedSequence indexed = new IndexedSequence(1, new IndexingSource(1, keys));
                final int capacity = MapSizes.capacityFor(CollectionSizes.sizeOf(indexed));
                final Map<String, Integer> columns = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                final SequenceIterator indexIterator = (SequenceIterator) indexed.iterator();
                while (indexIterator.source.hasNext()) {
                  final IndexedValue column = (IndexedValue) indexIterator.next();
                  columns.put((String) column.value, column.index);
                }
                final ArrayList<KeePassMappedEntry> entries = new ArrayList<>();
                int skipped = 0;
                for (final Object item : (List) IterableOps.withoutFirst(rows)) {
                  final Batch row = (Batch) item;
                  // A row with more cells than the header stops the import, and the message quotes
                  // the row's count field. Rows with fewer cells are passed on to RowReader.
                  if (row.items.size() > headerNames.size()) {
                    parsed = new ParseFailed(Texts.wrap(row.count, "Line ", " has more columns than the header."));
                    break parse;
                  }
                  final RowReader reader = new RowReader(row.items, 3, columns);
                  // Branches on the declared order of ImportFormat, so reordering its constants
                  // changes which column names are read for each format.
                  final int ordinal = format.ordinal();
                  KeePassMappedEntry entry;
                  if (ordinal == 0) {
                    entry = CsvImportKt.buildLoginItem$default(reader.column("name"),
                        CsvImportKt.toUriItems(Strings.splitOn(reader.column("url"), new char[]{','})),
                        reader.column("username"), reader.column("password"), reader.column("note"), null, null, 992);
                  } else if (ordinal == 1) {
                    // Rows whose type column is not login produce no entry and are only counted as
                    // skipped.
                    if (!TextOps.sameText(Strings.trim(reader.column("type")).toString(), "login")) {
                      entry = null;
                    } else {
                      // custom fields come as "name: value" lines; other lines continue the previous value
                      final String fieldsText = reader.column("fields");
                      List fields;
                      if (Strings.isBlank(fieldsText)) {
                        fields = empty;
                      } else {
                        final ArrayList<Pair> parsedFields = new ArrayList<>();
                        fields = parsedFields;
                        for (final Object lineItem : (List) Strings.splitOn(
                            TextOps.replaceChar(TextOps.replaceText(fieldsText, "\r\n", "\n"), '\r', '\n'), new char[]{'\n'})) {
                          final String line = (String) lineItem;
                          final int separator = Strings.indexOfText(line, ": ", 0, false, 6);
                          if (separator >= 0) {
                            parsedFields.add(new Pair(line.substring(0, separator), line.substring(separator + 2)));
                          } else if (!parsedFields.isEmpty()) {
                            final int lastIndex = ListOps.lastIndex(fields);
                            final Pair previous = (Pair) IterableOps.last(fields);
                            parsedFields.set(lastIndex, new Pair((String) previous.getFirst(),
                                Concat.concat3((String) previous.getSecond(), "\n", line)));
                          } else if (!Strings.isBlank(line)) {
                            parsedFields.add(new Pair(line, ""));
                          }
                        }
                      }
                      final ArrayList<Pair> neverFill = new ArrayList<>();
                      final ArrayList<Pair> otherFields = new ArrayList<>();
                      for (final Object fieldItem : fields) {
                        final Pair field = (Pair) fieldItem;
                        // Fields with this exact name are not kept as custom fields; their values
                        // become websites of kind NEVER below.
                        if ("Website (never fill)".equals((String) field.getFirst())) {
                          neverFill.add(field);
                          continue;
                        }
                        otherFields.add(field);
                      }
                      final ArrayList<Triple> customFields = new ArrayList<>(CollectionSizes.sizeOf(otherFields));
                      for (final Pair field : otherFields) {
                        customFields.add(new Triple((String) field.getFirst(), (String) field.getSecond(), Boolean.FALSE));
                      }
                      // The helper returns a pair: the custom field list to store and a count, and
                      // both go to buildLoginItem unchanged.
                      final Pair grouped = VaultHelpers.limitCustomFields((ArrayList) customFields);
                      final List fieldList = (List) grouped.getFirst();
                      final int fieldCount = ((Number) grouped.getSecond()).intValue();
                      final String name = reader.column("name");
                      final String uris = reader.column("login_uri");
                      List uriList;
                      // The URI column is itself parsed as CSV, so quoted values holding commas
                      // stay whole. If that parse throws, the column is split on every comma
                      // instead.
                      try {
                        final ArrayList uriRows = CsvImportKt.parseCsv(uris);
                        uriList = new ArrayList<>();
                        for (final Object uriRow : uriRows) {
                          CollectionAdds.addAll(uriList, ((Batch) uriRow).items);
                        }
                      } catch (final ImportException e) {
                        uriList = Strings.splitOn(uris, new char[]{','});
                      }
                      final ArrayList websites = CsvImportKt.toUriItems(uriList);
                      final ArrayList<Website> neverWebsites = new ArrayList<>(CollectionSizes.sizeOf(neverFill));
                      for (final Pair field : neverFill) {
                        neverWebsites.add(new Website((String) field.getSecond(), EntryKind.NEVER));
                      }
                      entry = CsvImportKt.buildLoginItem(name, IterableOps.plus(websites, neverWebsites),
                          reader.column("login_username"), reader.column("login_password"), reader.column("notes"),
                          reader.column("folder"), reader.column("login_totp"),
                          "1".equals(Strings.trim(reader.column("favorite")).toString()), fieldList, fieldCount);
                    }
                  } else if (ordinal == 2) {
                    entry = CsvImportKt.buildLoginItem$default(reader.column("title"),
                        CsvImportKt.toUriItems(Strings.splitOn(reader.column("url"), new char[]{','})),
                        reader.column("username"), reader.column("password"), reader.column("notes"),
                        reader.column("folder"), reader.column("otpauth"), 896);
                  } else {
                    throw new UnmatchedBranchException(0);
                  }
                  // A null entry from any branch counts as skipped, and the total goes into
                  // ParsedEntries.
                  if (entry == null) {
                    skipped++;
                  } else {
                    entries.add(entry);
                  }
                }
                parsed = new ParsedEntries(format, entries, skipped);
              }
              if (parsed instanceof UnknownColumns) {
                final List columns = (List) ((UnknownColumns) parsed).columns;
                // An empty list means no format was found. Otherwise the unknown column names are
                // joined with ", ", using the singular wording when there is exactly one.
                outcome = new Problem(columns.isEmpty()
                    ? "Vaultora did not find a password column in this file's first line. Nothing was imported. Vaultora reads exports from Google Password Manager, Chrome and Bitwarden."
                    : "Vaultora did not understand "
                        + (columns.size() == 1 ? "the column " : "the columns ")
                        + IterableOps.joinToString((Iterable) columns, ", ", null, null, new ColumnLabel(16), 30)
                        + ". Nothing was imported. Vaultora reads exports from Google Password Manager, Chrome and Bitwarden.");
              } else if (parsed instanceof ParseFailed) {
                outcome = new Problem(Concat.concat2(((ParseFailed) parsed).message, " Nothing was imported."));
              } else {
                if (!(parsed instanceof ParsedEntries)) {
                  throw new UnmatchedBranchException(0);
                }
                final ParsedEntries parsedEntries = (ParsedEntries) parsed;
                final ArrayList imported = parsedEntries.entries;
                // This also covers a file whose data rows were all skipped.
                if (imported.isEmpty()) {
                  outcome = new Problem("That file has no logins in it. Nothing was imported.");
                } else {
                  ((Holder) this.arg2).value = imported;
                  Uri uri = (Uri) this.arg1;
                  String fileName;
                  try {
                    // Asks the content provider for the display name. A null cursor, an empty
                    // cursor or any exception from the query leaves the name null.
                    final Cursor cursor = context.getContentResolver()
                        .query(uri, new String[]{"_display_name"}, null, null, null);
                    if (cursor == null) {
                      fileName = null;
                    } else {
                      try {
                        fileName = cursor.moveToFirst() ? cursor.getString(0) : null;
                      } catch (final Throwable e) {
                        Closeables.closeFinally(cursor, e);
                        throw e;
                      }
                      cursor.close();
                    }
                  } catch (final Exception e) {
                    fileName = null;
                  }
                  if (fileName == null) {
                    // Without a display name, only file-scheme URIs fall back to their last path
                    // segment; any other URI uses the generic wording.
                    if (!"file".equals(uri.getScheme())) {
                      uri = null;
                    }
                    fileName = uri != null ? uri.getLastPathSegment() : null;
                    if (fileName == null) {
                      fileName = "the file";
                    }
                  }
                  // The preview shows the title and user name of each imported entry, in file
                  // order, along with the skipped count.
                  final ArrayList<CsvPreviewRow> previewRows = new ArrayList<>(CollectionSizes.sizeOf(imported));
                  for (final Object item : imported) {
                    final KeePassMappedEntry entry = (KeePassMappedEntry) item;
                    previewRows.add(new CsvPreviewRow(entry.title, entry.username));
                  }
                  outcome = new FilePreview(fileName, previewRows, parsedEntries.skipped);
                }
              }
            }
          }
          return outcome;
        }
        case 5: {
          ResultChecks.throwOnFailure(result);
          final VaultTransfer transfer = (VaultTransfer) this.owner;
          final Callback2 copier = transfer.fileCopier;
          final Uri uri = (Uri) this.arg1;
          // Copies the chosen document into the given file first, then returns the result of the
          // onCopied callback for the same URI.
          copier.invoke(uri, (File) this.arg2);
          return transfer.onCopied.invoke(uri);
        }
        case 6: {
          ResultChecks.throwOnFailure(result);
          final OutputStream stream = ((VaultTransfer) this.owner).context().getContentResolver().openOutputStream((Uri) this.arg1, "wt");
          // Unlike the export task, a missing stream here returns false instead of throwing.
          if (stream == null) {
            return false;
          }
          final String code = (String) this.arg2;
          try {
            final byte[] bytes = ("Vaultora vault recovery code\n\n" + code
                + "\n\nThis code opens your Vaultora password vault if you forget your passphrase. Anyone with this code and your Vaultora account, or your phone, can open the vault. Keep it somewhere safe and private.\n")
                .getBytes(TextCharsets.DEFAULT);
            stream.write(bytes);
          } catch (final Throwable e) {
            Closeables.closeFinally(stream, e);
            throw e;
          }
          stream.close();
          // Returns true only after the text has been written and the stream closed; a write
          // failure propagates after closing.
          return true;
        }
        case 7:
          ResultChecks.throwOnFailure(result);
          ((MutableValue) this.owner).setValue("");
          ((MutableValue) this.arg1).setValue("");
          ((MutableValue) this.arg2).setValue("");
          return unit;
        // Handles label 8, the only label not named in the switch.
        default: {
          final Context context = (Context) this.arg1;
          ResultChecks.throwOnFailure(result);
          final FileHandoff handoff = ((UiState) this.owner).fileHandoff;
          // Does nothing when no file handoff is pending.
          if (handoff != null) {
            // The authority is the package name followed by ".files", so it must match the
            // FileProvider declared for this package.
            final String authority = context.getPackageName().concat(".files");
            final Uri uri = FileProvider.getUriForFile(context, authority, handoff.file).buildUpon()
                .appendQueryParameter("displayName", handoff.name).build();
            final functions.Action1 onHandedOff = ((LoginFilesActions) this.arg2).onHandedOff;
            final Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri, handoff.mediaType).addFlags(1);
            // true when no app could take the file
            boolean failed = false;
            // The viewer intent is checked before launching a chooser. If no app resolves, or the
            // chooser launch throws ActivityNotFoundException, the failure is reported instead of
            // thrown.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
              try {
                context.startActivity(Intent.createChooser(intent, null).addFlags(1));
              } catch (final ActivityNotFoundException e) {
                failed = true;
              }
            } else {
              failed = true;
            }
            // Always called once a handoff exists, with true only when no app could take the file.
            onHandedOff.invoke(failed);
          }
          return unit;
        }
      }
    } catch (final Throwable throwable) {
      // Every throwable from any task, including checked IOException from stream handling, leaves
      // unchanged and undeclared.
      throw rethrowUnchecked(throwable);
    }
  }
}
