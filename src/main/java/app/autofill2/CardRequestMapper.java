/*
 * Applies one of two small transforms chosen by kind, using the name and value captured at
 * construction. Kind 0 fills a builder in place. Any other kind turns a file ledger into an
 * updated one and returns it.
 */
package app.autofill2;

import java.util.List;

import app.sync.FileLedger;
import app.sync.SettleEntry;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CardRequestMapper implements u6.Function1 {
    public final int kind;
    public final String name;
    public final String value;

    public CardRequestMapper(int i, String str, String str2) {
        this.kind = i;
        this.name = str;
        this.value = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                t.b_2 entryBuilder = (t.b_2) obj;
                Intrinsics.checkNotNullParameter(entryBuilder, "$this$build");
                // The name is always assigned. The value goes into e only when it is non-empty, so
                // an empty value leaves e as it was.
                entryBuilder.d = this.name;
                String str = this.value;
                if (str.length() > 0) {
                    entryBuilder.e = str;
                }
                return Unit.INSTANCE;
            default:
                FileLedger fileLedger = (FileLedger) obj;
                Intrinsics.checkNotNullParameter(fileLedger, "it");
                // The upload keyed by name is removed first. A SettleEntry pairing value with name
                // is then appended to the settle list of that new ledger.
                FileLedger fileLedgerRemoveUpload = fileLedger.removeUpload(this.name);
                SettleEntry settleEntry = new SettleEntry(this.value, this.name);
                List list = fileLedgerRemoveUpload.settle;
                // Adds the settle entry only once.
                return !list.contains(settleEntry) ? FileLedger.copy(fileLedgerRemoveUpload, null, new java.util.ArrayList(CollectionsKt.plus(list, settleEntry)), null, 5) : fileLedgerRemoveUpload;
        }
    }
}
