package app.vault;

import app.contacts2.ImportReport;
import app.contacts2.Label;

/**
 * "None" of the contacts copy card's label list (CopyContactsScreen): every label of the report
 * becomes excluded (excluded holds label names).
 */
public final class PairAction implements u6.a_2 {
    public final e1.u_2 excluded;
    public final int kind;
    public final ImportReport report;

    public PairAction(e1.u_2 excluded, int kind, ImportReport report) {
        this.excluded = excluded;
        this.kind = kind;
        this.report = report;
    }

    @Override
    public final Object a() {
        for (Object label : this.report.labels) {
            String name = ((Label) label).name;
            if (!this.excluded.contains(name)) {
                this.excluded.add(name);
            }
        }
        return f6.p_2.a;
    }
}
