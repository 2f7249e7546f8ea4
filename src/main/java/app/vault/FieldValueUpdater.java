package app.vault;

/**
 * onValueChange of VaultScreensKt.OutlinedField's selectAll mode: the field keeps its own
 * remembered TextFieldValue (fieldValue). While selectPending is set, the first change that leaves
 * the text as it is (the tap that focuses the field) selects the whole text instead, and ends the
 * pending select; any other change is stored, and a changed text is reported to onValueChange.
 */
public final class FieldValueUpdater implements u6.c_2 {
    public final u2.a0_2 current;
    public final String value;
    public final u6.c_2 onValueChange;
    public final u0.s0_2 selectPending;
    public final u0.b2_2 fieldValue;
    public final int kind;

    public FieldValueUpdater(u2.a0_2 current, String value, u6.c_2 onValueChange, u0.s0_2 selectPending,
            u0.b2_2 fieldValue, int kind) {
        this.current = current;
        this.value = value;
        this.onValueChange = onValueChange;
        this.selectPending = selectPending;
        this.fieldValue = fieldValue;
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj) {
        u2.a0_2 next = (u2.a0_2) obj;
        String text = next.a.d;
        u0.s0_2 state = (u0.s0_2) this.fieldValue;
        if (((Boolean) this.selectPending.getValue()).booleanValue() && text.equals(this.value)) {
            this.selectPending.setValue(Boolean.FALSE);
            state.setValue(new u2.a0_2(4, f3.a_2.i(0, text.length()), text));
            return f6.p_2.a;
        }
        state.setValue(next);
        if (!text.equals(this.value)) {
            this.onValueChange.h(text);
        }
        return f6.p_2.a;
    }
}
