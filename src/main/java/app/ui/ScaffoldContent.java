/*
 * Two-argument callback in which kind chooses one of seven jobs over three untyped slots. Kind 0
 * is a SubcomposeLayout measure step. It composes and measures an actions row first and drops the
 * action callback when that row is too wide. It then composes the bar, measures every piece, and
 * sizes the layout to the widest and tallest. Kinds 1 to 6 take a Composer, ignore the integer,
 * and forward the slots to a composable function with u0.d_2.U(1). Each constructor fills the
 * slots in its own order, so a kind only works with the slot layout its casts expect.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui2.FileScreensKt;
import app.ui2.ImportUiState;
import app.ui2.SettingsScreensKt;
import app.ui2.VaultComponents;
import app.ui2.VaultScreens;
import app.update.UpdateUiState;
import app.util.VaultHelpers;
import app.vault.PasskeyEntry;
import app.vault2.CsvImportState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScaffoldContent implements u6.Function2 {
    public final int kind;
    /**
     * The three slots hold different types per kind; for example, topBar is a Function3 in kind 0
     * and a PasskeyEntry in kind 3.
     */
    public final Object topBar;
    public final Object actions;
    public final Object snackbarHost;

    /**
     * Fixes kind to 3 and ignores the int. Case 3 reads the entry from topBar and the two
     * functions from actions and snackbarHost, in this order.
     */
    public ScaffoldContent(PasskeyEntry passkeyEntry, Function0 function0, Function0 function02, int i) {
        this.kind = 3;
        this.topBar = passkeyEntry;
        this.actions = function0;
        this.snackbarHost = function02;
    }

    /**
     * Puts the first object in actions and the second in topBar, the reverse of the next
     * constructor; i is ignored and i2 becomes kind.
     */
    public ScaffoldContent(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.actions = obj;
        this.topBar = obj2;
        this.snackbarHost = obj3;
    }

    /**
     * Puts the Function0 in actions, the slot from which case 5 and the default case read their
     * Function0.
     */
    public ScaffoldContent(Object obj, Object obj2, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.topBar = obj;
        this.snackbarHost = obj2;
        this.actions = function0;
    }

    public ScaffoldContent(Function0 function0, Function3 function3, c1.a_2 composableLambda) {
        this.kind = 0;
        this.actions = function0;
        this.topBar = function3;
        this.snackbarHost = composableLambda;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Function0 actions = (Function0) this.actions;
                Function3 topBar = (Function3) this.topBar;
                c1.a_2 snackbarHost = (c1.a_2) this.snackbarHost;
                d2.b1_2 subcomposeLayout = (d2.b1_2) arg1;
                a3.a_2 constraints = (a3.a_2) arg2;
                Intrinsics.checkNotNullParameter(subcomposeLayout, "$this$SubcomposeLayout");
                ScreenContent openable = new ScreenContent(1, topBar);
                // The actions row is composed under the key "actions" and measured with
                // d7.g_2.c(0, 0, 15) rather than the incoming constraints, and only its d width is
                // kept.
                d2.e0_2 single = (d2.e0_2) g6.n_2.N0(subcomposeLayout.Z("actions", new c1.a_2(-209006475, openable, true)));
                int width = single.a(d7.g_2.c(0, 0, 15)).d;
                // The room left is h of the incoming constraints minus F of DefaultSpacing. For
                // example, 300 minus 200 leaves 100, so an actions row 120 wide drops the action
                // below.
                int available = a3.a_2.h(constraints.a) - subcomposeLayout.F(ContactBundle.DefaultSpacing);
                Integer maxHeight = null;
                // the action is dropped when the actions row does not fit
                Function0 action0 = width > available ? null : actions;
                SectionLambda barContent = new SectionLambda(snackbarHost, (u6.a_2) action0, (u6.f_2) topBar, 0);
                // The bar is composed under a second key, "bar", kept distinct from "actions".
                // Every measurable it returns is measured with the incoming constraints.
                Iterable subcompose = subcomposeLayout.Z("bar", new c1.a_2(-2020107857, barContent, true));
                ArrayList arrayList = new ArrayList<>(g6.p_2.p0(subcompose));
                for (d2.e0_2 measurable : (Iterable<d2.e0_2>) subcompose) {
                    arrayList.add(measurable.a(constraints.a));
                }
                // widest and tallest measured bar decide the layout size
                Iterator it = arrayList.iterator();
                Integer maxWidth;
                // An empty bar list leaves both maxima null, so the layout becomes 0 by 0. On ties
                // the first value is kept, because only a strictly larger one replaces it.
                if (!it.hasNext()) {
                    maxWidth = null;
                } else {
                    maxWidth = ((d2.p0_2) it.next()).d;
                    while (it.hasNext()) {
                        Integer next = ((d2.p0_2) it.next()).d;
                        if (((Comparable) maxWidth).compareTo((Object) next) < 0) {
                            maxWidth = next;
                        }
                    }
                }
                int layoutWidth = maxWidth != null ? maxWidth.intValue() : 0;
                Iterator it2 = arrayList.iterator();
                if (it2.hasNext()) {
                    maxHeight = ((d2.p0_2) it2.next()).e;
                    while (it2.hasNext()) {
                        Integer next = ((d2.p0_2) it2.next()).e;
                        if (((Comparable) maxHeight).compareTo((Object) next) < 0) {
                            maxHeight = next;
                        }
                    }
                }
                int layoutHeight = maxHeight != null ? maxHeight.intValue() : 0;
                // ListFilter places the same measured list that the sizes were taken from.
                ListFilter placement = new ListFilter(0, arrayList);
                return subcomposeLayout.b0(layoutWidth, layoutHeight, g6.w_2.d, placement);
            }
            case 1: {
                DialogAction constantsHolder = (DialogAction) this.actions;
                DialogAction constantsHolder2 = (DialogAction) this.topBar;
                Modifier modifier = (Modifier) this.snackbarHost;
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                VaultHelpers.DialogButtons(constantsHolder, constantsHolder2, modifier, $composer, u0.d_2.U(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 action02 = (Function0) this.actions;
                Function0 action03 = (Function0) this.topBar;
                Function1 action1 = (Function1) this.snackbarHost;
                Composer $composer2 = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The stored functions must also be u6.a_2 and u6.c_2 instances or these casts
                // fail; the same holds for the casts in cases 3 to 5.
                VaultComponents.EmptyVault((u6.a_2) action02, (u6.a_2) action03, (u6.c_2) action1, u0.o_2.of($composer2), u0.d_2.U(1));
                return Unit.INSTANCE;
            }
            case 3: {
                PasskeyEntry passkeyEntry = (PasskeyEntry) this.topBar;
                Function0 action04 = (Function0) this.actions;
                Function0 action05 = (Function0) this.snackbarHost;
                Composer $composer3 = (Composer) arg1;
                ((Integer) arg2).intValue();
                VaultComponents.EntryRow(passkeyEntry, (u6.a_2) action04, (u6.a_2) action05, u0.o_2.of($composer3), u0.d_2.U(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 action12 = (Function1) this.actions;
                Function1 action13 = (Function1) this.topBar;
                String str = (String) this.snackbarHost;
                Composer $composer4 = (Composer) arg1;
                ((Integer) arg2).intValue();
                VaultScreens.KdbxExportSection((u6.c_2) action12, (u6.c_2) action13, str, u0.o_2.of($composer4), u0.d_2.U(1));
                return Unit.INSTANCE;
            }
            case 5: {
                ImportUiState importUiState = (ImportUiState) this.topBar;
                CsvImportState csvImportState = (CsvImportState) this.snackbarHost;
                Function0 onDone = (Function0) this.actions;
                Composer $composer5 = (Composer) arg1;
                ((Integer) arg2).intValue();
                FileScreensKt.importContent(importUiState, csvImportState, (u6.a_2) onDone, u0.o_2.of($composer5), u0.d_2.U(1));
                return Unit.INSTANCE;
            }
            default: {
                UpdateUiState updateUiState = (UpdateUiState) this.topBar;
                Function1 onChange = (Function1) this.snackbarHost;
                Function0 onCheck = (Function0) this.actions;
                Composer $composer6 = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The default case casts to app.actions.Action1 and Action0, so the objects in
                // snackbarHost and actions must implement those.
                SettingsScreensKt.BackgroundCheckSection(updateUiState, (app.actions.Action1) onChange, (app.actions.Action0) onCheck, u0.o_2.of($composer6), u0.d_2.U(1));
                return Unit.INSTANCE;
            }
        }
    }
}
