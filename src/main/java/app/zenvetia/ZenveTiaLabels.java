/*
 * Supplies three shared two-argument callbacks, each producing one fixed caption ("Minutes",
 * "Title" or "Message") chosen by the variant number. `invoke` casts its first argument to o_2 and
 * reads an int from the second. It then either passes the caption and the o_2 to f5_2.b or calls
 * N() on the o_2.
 */
package app.zenvetia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.f5_2;

import state.o_2;

public final class ZenveTiaLabels implements u6.Function2 {
    public static final ZenveTiaLabels minutesLabel = new ZenveTiaLabels(0);
    public static final ZenveTiaLabels titleLabel = new ZenveTiaLabels(1);
    public static final ZenveTiaLabels messageLabel = new ZenveTiaLabels(2);
    /**
     * 0 selects "Minutes" and 1 selects "Title"; 2 and any other value fall to the default branch
     * and show "Message".
     */
    public final int variant;

    public ZenveTiaLabels(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object compObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                o_2 composer = (o_2) compObj;
                int changed = ((Number) changedObj).intValue();
                // Uses mask 3 and target 2 instead of the 17 and 16 in ZenveTiaButtons. For
                // example changed = 2 gives 2 and defers to z(), while changed = 3 or 0 fails the
                // first test and calls f5_2.b without consulting z().
                if ((changed & 3) != 2 || !composer.z()) {
                    f5_2.b("Minutes", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                o_2 composer = (o_2) compObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) != 2 || !composer.z()) {
                    f5_2.b("Title", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            default: {
                o_2 composer = (o_2) compObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) != 2 || !composer.z()) {
                    f5_2.b("Message", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
