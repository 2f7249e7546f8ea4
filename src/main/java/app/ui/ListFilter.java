package app.ui;

import androidx.compose.ui.layout.Placeable;
import app.sync.FileLedger;
import app.sync.Refusal;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 places measured children; any other kind filters a ledger's refusals by key.
 */
public final class ListFilter implements u6.Function1 {
    public final int kind;
    public final ArrayList items;
    public ListFilter(int i, ArrayList arrayList) { kind = i; items = arrayList; }

    
@Override
public final Object invoke(Object arg) {
        switch (kind) {
            case 0: { 
                // The layout hands the scope under its R8 name (d2.o0_2), and the children as d2.p0_2 (ScaffoldContent).
                d2.o0_2 layoutScope = (d2.o0_2) arg;
                Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
                ArrayList items = this.items;
                
        for (Object obj : items) {
            // Every child goes to (0, 0) with the same z-index, so they overlap and later ones
            // draw on top.
            d2.o0_2.d(layoutScope, (d2.p0_2) obj, 0, 0);
        }

        return Unit.INSTANCE; } default: { 
                FileLedger l = (FileLedger) arg;
                Intrinsics.checkNotNullParameter((FileLedger) arg, "l");
                
        // Keeps only the refusals whose key is not in the list.
        ArrayList list = new ArrayList<>();
        for (Object obj : l.refused) {
            // contains() uses equals and scans the whole list for each refusal.
            if (!this.items.contains(((Refusal) obj).blobId)) {
                list.add(obj);
            }
        }
        // Mask 3 keeps the first two fields from l; only the third is replaced with the filtered
        // list.
        return FileLedger.copy(l, null, null, list, 3); }
        }
    }
}
