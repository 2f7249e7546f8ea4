/*
 * Holds a state object and twelve callbacks captured at construction, and renders ZenveTiaScreen
 * with them when invoked with a composer. The arguments are forwarded in constructor order, so
 * each callback must line up with the screen's matching parameter.
 */
package app.zenvetia;

import app.alerts.ZenveTiaScreenKt;
import f6.p_2;
import state.o_2;
import u6.a_2;
import u6.c_2;
import u6.e_2;

public final class NotificationSetupHandler implements e_2 {
    public final ZenveTiaState $report;
    public final c_2 $showToast;
    public final c_2 $onResult;
    public final c_2 $onChange;
    public final a_2 $onRequest;
    public final c_2 $onSelect;
    public final a_2 $onOpen;
    public final c_2 $onUpdate;
    public final a_2 $onRefresh;
    public final a_2 $onConfirm;
    public final c_2 $onToggle;
    public final c_2 $onPick;
    public final a_2 $onDismiss;

    public NotificationSetupHandler(ZenveTiaState zenveTiaState, c_2 showToast, c_2 onResult, c_2 onChange, a_2 onRequest, c_2 onSelect, a_2 onOpen, c_2 onUpdate, a_2 onRefresh, a_2 onConfirm, c_2 onToggle, c_2 onPick, a_2 onDismiss, int i) {
        this.$report = zenveTiaState;
        this.$showToast = showToast;
        this.$onResult = onResult;
        this.$onChange = onChange;
        this.$onRequest = onRequest;
        this.$onSelect = onSelect;
        this.$onOpen = onOpen;
        this.$onUpdate = onUpdate;
        this.$onRefresh = onRefresh;
        this.$onConfirm = onConfirm;
        this.$onToggle = onToggle;
        this.$onPick = onPick;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = u0.d_2.U(1);
        // Each stored callback is cast to Function1 or Function0 according to its position here.
        // An object that does not implement that interface fails with ClassCastException at this
        // call.
        ZenveTiaScreenKt.ZenveTiaScreen(this.$report, (kotlin.jvm.functions.Function1) this.$showToast, (kotlin.jvm.functions.Function1) this.$onResult, (kotlin.jvm.functions.Function1) this.$onChange, (kotlin.jvm.functions.Function0) this.$onRequest, (kotlin.jvm.functions.Function1) this.$onSelect, (kotlin.jvm.functions.Function0) this.$onOpen, (kotlin.jvm.functions.Function1) this.$onUpdate, (kotlin.jvm.functions.Function0) this.$onRefresh, (kotlin.jvm.functions.Function0) this.$onConfirm, (kotlin.jvm.functions.Function1) this.$onToggle, (kotlin.jvm.functions.Function1) this.$onPick, (kotlin.jvm.functions.Function0) this.$onDismiss, composer, changed, 0);
        return p_2.a;
    }
}
