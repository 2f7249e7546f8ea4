/*
 * Wraps one of two text-drawing calls behind a two-argument callback. The kind fixed at
 * construction picks ActionButton.TitleText or FileScreensKt.loadingMessage, and the stored text
 * goes to it with the composer cast from arg0.
 */
package app.ui;

import app.ui2.FileScreensKt;

public final class ActionLambda3 implements u6.e_2 {
    public final int kind;
    public final String text;

    /**
     * The first argument is not stored; only kind and text are kept.
     */
    public ActionLambda3(int ignored, int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        Object changed;
        u0.o_2 composer = (u0.o_2) arg0;
        ((Integer) arg1).getClass();
        switch (kind) {
            case 0:
                changed = u0.d_2.U(1);
                ActionButton.TitleText(text, composer, (int) changed);
                break;
            // Any kind other than 0 lands here, passing 7 through u0.d_2.U instead of 1.
            default:
                changed = u0.d_2.U(7);
                FileScreensKt.loadingMessage(text, composer, (int) changed);
                break;
        }
        return f6.p_2.a;
    }
}
