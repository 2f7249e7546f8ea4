/*
 * Action that, on each call, reads valueState and hands a value derived from it to onValue, then
 * returns Unit.
 */
package app.ui2;

import f6.Unit;
import java.util.ArrayList;
import java.util.List;
import u6.Function0;
import u6.c_2;

public final class StateValueAction implements Function0 {
    public final int kind;
    public final c_2 onValue;
    public final u0.s0_2 valueState;

    public StateValueAction(c_2 onValue, u0.s0_2 valueState, int kind) {
        this.kind = kind;
        this.onValue = onValue;
        this.valueState = valueState;
    }

    /**
     * The state is read at invoke time rather than at construction, so each call sees its latest
     * value.
     */
    @Override  // u6.Function0
    public final Object invoke() {
        // Kinds 0 and 1 cast the value to String; any other kind casts it to List and passes the
        // ArrayList that M0 builds from it and WebsitesSection.getBlankWebsite(). A kind that does
        // not match the stored type fails its cast.
        switch (this.kind) {
            case 0: {
                String value = (String) this.valueState.getValue();
                this.onValue.invoke(value);
                break;
            }
            case 1: {
                String value = (String) this.valueState.getValue();
                this.onValue.invoke(value);
                break;
            }
            default: {
                ArrayList arrayList = g6.n_2.M0((List) this.valueState.getValue(), WebsitesSection.getBlankWebsite());
                this.onValue.invoke(arrayList);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
