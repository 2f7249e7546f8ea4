package app.vault;

import app.contacts2.Label;

/**
 * One label's tick box of the contacts copy card (CopyContactsScreen): ticked takes the label's name
 * out of excluded, unticked puts it in.
 */
public final class PairCallback implements u6.c_2 {
    public final e1.u_2 excluded;
    public final int kind;
    public final Label label;

    public PairCallback(e1.u_2 excluded, int kind, Label label) {
        this.excluded = excluded;
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object h(Object checked) {
        String name = this.label.name;
        if (((Boolean) checked).booleanValue()) {
            this.excluded.remove(name);
        } else if (!this.excluded.contains(name)) {
            this.excluded.add(name);
        }
        return f6.p_2.a;
    }
}
