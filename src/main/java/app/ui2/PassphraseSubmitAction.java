/*
 * A no-argument action that reads the current values of three mutable states when it is invoked
 * and passes them, in first, second, third order, to the three-argument submit callback. Both kind
 * branches do the same, so kind has no effect on the result.
 */
package app.ui2;

public final class PassphraseSubmitAction implements u6.a_2 {
    public final int kind;
    public final u0.s0_2 first;
    public final u6.f_2 submit;
    public final u0.s0_2 third;
    public final u0.s0_2 second;

    /**
     * submit is the first argument, the three states come next in call order, and kind comes last.
     */
    public PassphraseSubmitAction(u6.f_2 submit, u0.s0_2 first, u0.s0_2 second, u0.s0_2 third, int kind) {
        this.kind = kind;
        this.submit = submit;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.submit.e(this.first.getValue(), this.second.getValue(), this.third.getValue());
                break;
            default:
                this.submit.e(this.first.getValue(), this.second.getValue(), this.third.getValue());
                break;
        }
        return f6.p_2.a;
    }
}
