/*
 * Draws the body of a card that copies contacts held in the phone's other accounts, choosing what
 * to show from two pieces of state read on each call to e. A non-null errorMessage wins over
 * everything and shows that text with a progress indicator. Otherwise the ImportOutcome in
 * copyState picks one branch: a Look first button when it is null, a plain message for the empty,
 * already-joined and too-large outcomes, an error with Try again, a plan summary with label
 * checkboxes and Copy and Cancel, or a result summary with Done. Button handlers are read back
 * through composer.I() and rebuilt only when a value they capture changes or none is stored yet.
 * The excluded label names in joinedIds are shared by the checkboxes, the selection row and the
 * Copy action.
 */
package app.ui2;

import android.content.Context;

import app.alerts.StringFormat;
import app.contacts2.CountOutcome;
import app.contacts2.ErrorOutcome;
import app.contacts2.ImportReport;
import app.contacts2.IntPair;
import app.contacts2.Label;
import app.contacts2.NothingOutcome;
import app.contacts2.ReportOutcome;
import app.contacts2.ImportOutcome;
import app.contacts2.ImportPlan;
import app.contacts2.WrappedOutcome;
import app.ui.ActionButton;
import app.ui.DispatchAction;
import app.ui.StateSetterAction;
import app.vault.LauncherAction;
import app.vault.PairAction;
import app.vault.PairCallback;
import app.vault.util.VaultUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class CopyContactsScreen implements u6.f_2 {
    /**
     * Only field s is read from it, as the colour of the description, the label header and the
     * hint shown after a copy.
     */
    public final r0.i0_2 settings;
    public final Context context;
    public final u6.a_2 onLook;
    public final f.j_2 importLauncher;
    /**
     * Holds the names of labels left out: a label's checkbox is checked while its name is absent
     * here, and the same set is handed to the selection row actions and to CopyEntriesAction.
     */
    public final e1.u_2 joinedIds;
    /**
     * Chooses between the two hints shown after a copy; it plays no part before that.
     */
    public final boolean syncEnabled;
    /**
     * When non-null it replaces all outcome handling for this call; it is also handed to
     * CopyEntriesAction.
     */
    public final u0.s0_2 errorMessage;
    /**
     * The ImportOutcome it holds picks the branch drawn; Try again, Cancel and Done all wrap this
     * same state object in StateSetterAction, with codes 12, 13 and 14.
     */
    public final u0.s0_2 copyState;
    /**
     * Passed only to CopyEntriesAction, and a change in it rebuilds that action.
     */
    public final kotlinx.coroutines.CoroutineScope copier;
    /**
     * Handed to CopyEntriesAction; a change in it, checked with composer.f, rebuilds the Copy
     * action.
     */
    public final u6.f_2 onCompleted;

    public CopyContactsScreen(r0.i0_2 settings, Context context, u6.a_2 onLook, f.j_2 importLauncher,
            e1.u_2 joinedIds, boolean syncEnabled, u0.s0_2 errorMessage, u0.s0_2 copyState, kotlinx.coroutines.CoroutineScope copier,
            u6.f_2 onCompleted) {
        this.settings = settings;
        this.context = context;
        this.onLook = onLook;
        this.importLauncher = importLauncher;
        this.joinedIds = joinedIds;
        this.syncEnabled = syncEnabled;
        this.errorMessage = errorMessage;
        this.copyState = copyState;
        this.copier = copier;
        this.onCompleted = onCompleted;
    }

    @Override
    public final Object e(Object scopeObject, Object composerObject, Object changedObject) {
        f0.x_2 scope = (f0.x_2) scopeObject;
        u0.o_2 composer = (u0.o_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Most message.e calls pass these flags; the no-contacts message passes 54 instead.
        Integer flags = 48;
        v6.i_2.e(scope, "$this$PriviTraCard");
        // With changed 16 or 48 the mask gives 16, and if composer.z() is then true only
        // composer.N() runs and nothing is drawn; changed 17 gives 17, so the card is always
        // drawn.
        if ((changed & 0x11) == 16 && composer.z()) {
            composer.N();
        } else {
            // Styles come from the r0.k5_2 read through composer.k with this key: field i for the
            // heading, field l for every other text, the error included.
            u0.c2 typography = r0.l5_2.a;
            r0.f5_2.b("Copy contacts from this phone", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((r0.k5_2) composer.k(typography)).i, composer, 6, 0, 65534);
            o2.j0_2 bodyStyle = ((r0.k5_2) composer.k(typography)).l;
            r0.i0_2 colors = this.settings;
            long secondaryColor = colors.s;
            g1.l modifier = g1.l.a;
            r0.f5_2.b("Copies the contacts in this phone's other accounts, such as Google or the SIM, into PriviTra. They are read once, when you tap the button, and you see what will change before anything is copied. Nothing on this phone changes, and someone already in PriviTra is not added twice.",
                    androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 4, 0.0F, 0.0F, 13), secondaryColor, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 65528);
            // All status sentences below are drawn by this one shared renderer.
            c1.a_2 message = ComposableCache.lambda;
            String value = (String) errorMessage.getValue();
            // Each composer.S call in this method is matched by a composer.p call on every path
            // through it, including the path that throws, so a new branch must open and close in
            // the same way.
            composer.S(1602735941);
            // An error message wins over copyState: while it is set, none of the outcome branches
            // run, whatever outcome is stored.
            if (value != null) {
                message.e(value, composer, flags);
                VaultUtils.progressIndicator(androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 8, 0.0F, 0.0F, 13),
                        0L, 0L, composer, 6, 6);
                composer.p(false);
            } else {
                composer.p(false);
                u0.s0_2 state = this.copyState;
                ImportOutcome outcome = (ImportOutcome) state.getValue();
                u0.n0_2 empty = u0.l.a;
                if (outcome == null) {
                    composer.S(1602743159);
                    composer.S(1602745732);
                    Context context = this.context;
                    boolean contextChanged = composer.h(context);
                    u6.a_2 onLook = this.onLook;
                    boolean invalid = contextChanged | composer.f(onLook);
                    f.j_2 launcher = this.importLauncher;
                    boolean invalid1 = invalid | composer.h(launcher);
                    Object remembered = composer.I();
                    // The LauncherAction is rebuilt only when context, onLook or the launcher has
                    // changed or composer.I() returns the empty marker; otherwise the stored one
                    // is reused, so the button keeps one handler across calls.
                    if (invalid1 || remembered == empty) {
                        remembered = new LauncherAction(context, onLook, launcher, 11);
                        composer.c0(remembered);
                    }
                    u6.a_2 onLookClick = (u6.a_2) remembered;
                    composer.p(false);
                    ActionButton.button("Look first", onLookClick,
                            androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 8,
                            0.0F, 0.0F, 13), "copy-look"), false, null, composer, 390, 24);
                    composer.p(false);
                } else if (outcome.equals(NothingOutcome.INSTANCE)) {
                    composer.S(1602760065);
                    message.e("There are no contacts in this phone's other accounts.", composer, 54);
                    composer.p(false);
                } else if (outcome instanceof CountOutcome) {
                    composer.S(1602763684);
                    int count = ((CountOutcome) outcome).count;
                    // A count of 1 gets its own sentence; any other count, such as 5, goes through
                    // RegexPair.plural inside the "All ... are already joined" sentence.
                    message.e(count == 1
                            ? "The 1 contact on this phone is already joined to a PriviTra contact here. There is nothing to copy."
                            : StringFormat.concat("All ", RegexPair.plural(count, "contact", "contacts"),
                            " on this phone are already joined to PriviTra contacts here. There is nothing to copy."),
                            composer, flags);
                    composer.p(false);
                } else if (outcome instanceof IntPair) {
                    composer.S(1602766508);
                    IntPair tooMany = (IntPair) outcome;
                    // first is printed as the contact count and second as the size in MB, so first
                    // 3000 and second 450 give "That is 3000 contacts, about 450 MB with their
                    // photos".
                    message.e("That is " + tooMany.first + " contacts, about " + tooMany.second
                            + " MB with their photos: more than PriviTra takes in one copy. Export them from your contacts app as a file and import it on the PriviTra website instead.",
                            composer, flags);
                    composer.p(false);
                } else if (outcome instanceof ErrorOutcome) {
                    composer.S(-1853537011);
                    String error = ((ErrorOutcome) outcome).message;
                    o2.j0_2 errorStyle = ((r0.k5_2) composer.k(typography)).l;
                    float top = 8;
                    ActionButton.errorText(error, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, top, 0.0F, 0.0F, 13),
                            errorStyle, composer, 48, 0);
                    composer.S(1602782582);
                    Object remembered = composer.I();
                    // Nothing is compared for change here: a StateSetterAction is made only when
                    // composer.I() returns the empty marker, and the stored one is reused after
                    // that.
                    if (remembered == empty) {
                        remembered = new StateSetterAction(12, state);
                        composer.c0(remembered);
                    }
                    u6.a_2 onRetry = (u6.a_2) remembered;
                    composer.p(false);
                    ActionButton.button("Try again", onRetry,
                            androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, top, 0.0F, 0.0F, 13), false, null,
                            composer, 438, 24);
                    composer.p(false);
                } else if (outcome instanceof WrappedOutcome) {
                    composer.S(-1853138971);
                    // The plan summary draws on two objects: the phone and joined counts come from
                    // the ImportPlan fields total and skipped, everything else from its
                    // ImportReport.
                    ImportPlan details = ((WrappedOutcome) outcome).cause;
                    ImportReport report = details.report;
                    int phoneCount = details.total;
                    int joinedCount = details.skipped;
                    ArrayList labels = report.labels;
                    StringBuilder builder = new StringBuilder();
                    builder.append(RegexPair.plural(phoneCount, "contact", "contacts"));
                    builder.append(" on this phone. ");
                    // joinedCount 0 adds nothing and 1 adds the singular sentence; anything more
                    // goes through %,d, so 1234 prints with the default locale's grouping, such as
                    // 1,234.
                    if (joinedCount == 1) {
                        builder.append("1 is already joined to a PriviTra contact here and is left out. ");
                    }
                    if (joinedCount > 1) {
                        builder.append(String.format("%,d are already joined to PriviTra contacts here and are left out. ",
                                Arrays.copyOf(new Object[]{Integer.valueOf(joinedCount)}, 1)));
                    }
                    // newCount and merged always appear; newCount 5, merged 2 and unchanged 0 end
                    // this part with "5 new in ..., 2 added to contacts you have." and no "already
                    // there" clause.
                    builder.append(report.newCount + " new in PriviTra, " + report.merged + " added to contacts you have");
                    int unchanged = report.unchanged;
                    if (unchanged > 0) {
                        builder.append(", " + unchanged + " already there");
                    }
                    builder.append(".");
                    // report.skipped counts cards with nothing to copy, unlike details.skipped
                    // above, which counts joined contacts.
                    int emptyCards = report.skipped;
                    if (emptyCards > 0) {
                        builder.append(" " + RegexPair.plural(emptyCards, "card has", "cards have") + " nothing to copy.");
                    }
                    int photos = report.photos;
                    // Photos are mentioned only when at least one is found, followed by
                    // photosToAdd as a plain number.
                    if (photos > 0) {
                        builder.append(" " + RegexPair.plural(photos, "photo", "photos") + ", " + report.photosToAdd
                                + " to add.");
                    }
                    message.e(builder.toString(), composer, flags);
                    composer.S(1602792422);
                    // With no labels, neither the header nor any checkbox is drawn; the selection
                    // row also needs at least three labels.
                    if (!labels.isEmpty()) {
                        o2.j0_2 labelStyle = ((r0.k5_2) composer.k(typography)).l;
                        long labelColor = colors.s;
                        r0.f5_2.b("Labels become tags in PriviTra:",
                                androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 8, 0.0F, 0.0F, 13), labelColor,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 65528);
                        composer.S(1602807888);
                        int size = labels.size();
                        e1.u_2 excluded = joinedIds;
                        // For labels Home, Work and Gym with Work in excluded, selected is 2 and
                        // labelCount is 3; with two or fewer labels the row is skipped and only
                        // checkboxes appear.
                        if (size >= 3) {
                            // Counts the labels that are not excluded.
                            int selected;
                            if (labels.isEmpty()) {
                                selected = 0;
                            } else {
                                int total = labels.size();
                                selected = 0;
                                int index = 0;
                                while (index < total) {
                                    Object item = labels.get(index);
                                    index++;
                                    // The inner branch is reached only if selected wraps past
                                    // Integer.MAX_VALUE.
                                    if (!excluded.contains(((Label) item).name) && ++selected < 0) {
                                        g6.o_2.n0();
                                        throw null;
                                    }
                                }
                            }
                            int labelCount = labels.size();
                            composer.S(1602816632);
                            Object remembered = composer.I();
                            if (remembered == empty) {
                                // This action is built once with the excluded set; the one below
                                // is rebuilt whenever report changes, since PairAction also
                                // captures the report.
                                remembered = new DispatchAction(9, excluded);
                                composer.c0(remembered);
                            }
                            u6.a_2 onIncludeAll = (u6.a_2) remembered;
                            composer.p(false);
                            composer.S(1602818782);
                            boolean reportChanged = composer.h(report);
                            Object remembered1 = composer.I();
                            if (reportChanged || remembered1 == empty) {
                                remembered1 = new PairAction(excluded, 9, report);
                                composer.c0(remembered1);
                            }
                            u6.a_2 onExcludeAll = (u6.a_2) remembered1;
                            composer.p(false);
                            VaultUtils.labelSelectionRow(selected, labelCount, onIncludeAll, onExcludeAll, null, composer,
                                    3456);
                        }
                        composer.p(false);
                        int labelTotal = labels.size();
                        int index = 0;
                        while (index < labelTotal) {
                            Object item = labels.get(index);
                            index++;
                            Label label = (Label) item;
                            // A label named Work with count 4 shows "Work (4)", checked while
                            // "Work" is not in excluded.
                            String text = label.name + " (" + label.count + ")";
                            boolean checked = !excluded.contains(label.name);
                            composer.S(1602833647);
                            boolean labelChanged = composer.f(label);
                            Object remembered = composer.I();
                            if (labelChanged || remembered == empty) {
                                // Each row keeps its own PairCallback made with that row's Label,
                                // rebuilt only when composer.f reports a change in the label.
                                remembered = new PairCallback(excluded, 16, label);
                                composer.c0(remembered);
                            }
                            u6.c_2 onCheckedChange = (u6.c_2) remembered;
                            composer.p(false);
                            VaultUtils.labelCheckboxRow(text, checked, onCheckedChange, null, composer, 0);
                        }
                    }
                    composer.p(false);
                    // Row holding the Copy and Cancel buttons.
                    float gap = 8;
                    g1.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
                    f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.a, g1.b_2.m, composer, 0);
                    int keyHash = composer.P;
                    u0.d1_2 locals = composer.m();
                    g1.o_2 materialized = g1.a_2.c(rowModifier, composer);
                    f2.k_2.a_3.getClass();
                    f2.i_2 factory = f2.j_2.b;
                    // The row set up from here stays open until the composer.p(true) after Cancel,
                    // so both buttons must be emitted before that call to sit in it.
                    composer.W();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.f0();
                    }
                    u0.d_2.R(rowPolicy, composer, f2.j_2.f);
                    u0.d_2.R(locals, composer, f2.j_2.e);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                        StringFormat.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    u0.d_2.R(materialized, composer, f2.j_2.d);
                    composer.S(2006585657);
                    boolean invalid = composer.h(report);
                    kotlinx.coroutines.CoroutineScope copier = this.copier;
                    boolean invalid1 = invalid | composer.h(copier);
                    u6.f_2 onCompleted = this.onCompleted;
                    boolean invalid2 = invalid1 | composer.f(onCompleted);
                    Context context = this.context;
                    // The Copy action is rebuilt when report, copier, onCompleted, context or
                    // outcome changes, so a new plan or a new scope gets a new handler together
                    // with the excluded set, errorMessage and copyState.
                    boolean invalid3 = invalid2 | composer.h(context) | composer.f(outcome);
                    Object remembered = composer.I();
                    u0.s0_2 copyState = this.copyState;
                    if (invalid3 || remembered == empty) {
                        CopyEntriesAction onCopy = new CopyEntriesAction(joinedIds, report, copier, errorMessage, onCompleted,
                                context, outcome, copyState);
                        composer.c0(onCopy);
                        remembered = onCopy;
                    }
                    u6.a_2 onCopyClick = (u6.a_2) remembered;
                    composer.p(false);
                    ActionButton.button("Copy", onCopyClick,
                            androidx.compose.ui.platform.a_2.a(f0.m1_2.a(modifier), "copy-go"), false, null, composer,
                            6, 24);
                    composer.S(2006612277);
                    Object remembered1 = composer.I();
                    if (remembered1 == empty) {
                        remembered1 = new StateSetterAction(13, copyState);
                        composer.c0(remembered1);
                    }
                    u6.a_2 onCancel = (u6.a_2) remembered1;
                    composer.p(false);
                    ActionButton.button("Cancel", onCancel,
                            f0.m1_2.a(androidx.compose.foundation.layout.b_2.i(modifier, gap, 0.0F, 0.0F, 0.0F, 14)),
                            false, null, composer, 54, 24);
                    composer.p(true);
                    composer.p(false);
                } else {
                    // Any ImportOutcome other than the kinds handled above ends here: the open
                    // composer.S is closed first, then e7.o_2 is thrown.
                    if (!(outcome instanceof ReportOutcome)) {
                        composer.S(1602746273);
                        composer.p(false);
                        throw new e7.o_2(0);
                    }
                    composer.S(-1850398757);
                    ImportReport report = ((ReportOutcome) outcome).report;
                    ArrayList droppedTags = report.tagsOverLimit;
                    StringBuilder builder = new StringBuilder();
                    // newCount 5, merged 2, photosAdded 0 and failed 0 give "Copied: 5 new, 2
                    // added to contacts you have."; the photo and failure clauses are added only
                    // for counts above zero.
                    builder.append("Copied: " + report.newCount + " new, " + report.merged + " added to contacts you have");
                    int photosCopied = report.photosAdded;
                    if (photosCopied > 0) {
                        builder.append(", " + RegexPair.plural(photosCopied, "photo", "photos"));
                    }
                    builder.append(".");
                    int failed = report.failed;
                    if (failed > 0) {
                        builder.append(" " + RegexPair.plural(failed, "contact", "contacts") + " could not be saved.");
                    }
                    // A full storage flag replaces the failed-photo count: photosFailed is not
                    // shown at all when photosStorageFull is true.
                    if (report.photosStorageFull) {
                        builder.append(" Some photos did not fit: your PriviTra storage is full.");
                    } else {
                        int photosFailed = report.photosFailed;
                        if (photosFailed > 0) {
                            builder.append(" " + RegexPair.plural(photosFailed, "photo", "photos")
                                    + " did not come across; copying again adds them.");
                        }
                    }
                    // Dropped tags are listed after this sentence, joined by g6.n_2.G0 with a
                    // comma separator.
                    if (!droppedTags.isEmpty()) {
                        builder.append(" Over the tag limit, not added: "
                                + g6.n_2.G0(droppedTags, ", ", null, null, null, 62) + ".");
                    }
                    message.e(builder.toString(), composer, flags);
                    // syncEnabled picks the hint: true explains the next sync, false points to the
                    // Sync contacts switch.
                    String hint = syncEnabled
                            ? "They reach this phone with the next sync. Once PriviTra shows them, you can turn off contact sync for your Google account, so a change made on this phone lands in PriviTra."
                            : "Turn on Sync contacts above to have them on this phone too.";
                    o2.j0_2 hintStyle = ((r0.k5_2) composer.k(typography)).l;
                    long hintColor = colors.s;
                    float top = 8;
                    r0.f5_2.b(hint, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, top, 0.0F, 0.0F, 13),
                            hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 65528);
                    composer.S(1602900246);
                    Object remembered = composer.I();
                    if (remembered == empty) {
                        // Built once, like the Try again action, but with code 14.
                        remembered = new StateSetterAction(14, state);
                        composer.c0(remembered);
                    }
                    u6.a_2 onDone = (u6.a_2) remembered;
                    composer.p(false);
                    ActionButton.button("Done", onDone,
                            androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, top, 0.0F, 0.0F, 13), false, null,
                            composer, 438, 24);
                    composer.p(false);
                }
            }
        }
        return f6.p_2.a;
    }
}
