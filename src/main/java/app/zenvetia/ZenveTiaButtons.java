/*
 * Supplies eleven shared three-argument callbacks that differ only in their variant number.
 * `invoke` switches on that number to pick one fixed caption, such as "Schedule" or "5 min", and a
 * receiver parameter name. Every branch casts its three arguments, rejects a null receiver and
 * reads an int from the third argument. It then either calls N() on the second argument or passes
 * the caption and that argument to f5_2.b. ZenveTiaComposables wraps each of these instances in a
 * c1.a_2.
 */
package app.zenvetia;

import f0.m1_2;
import f0.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r0.f5_2;
import r0.k5_2;
import r0.l5_2;

import state.o_2;

public final class ZenveTiaButtons implements Function3 {
    public static final ZenveTiaButtons cardContent = new ZenveTiaButtons(0);
    public static final ZenveTiaButtons fifteenMinuteButton = new ZenveTiaButtons(1);
    public static final ZenveTiaButtons oneHourButton = new ZenveTiaButtons(2);
    public static final ZenveTiaButtons scheduleButton = new ZenveTiaButtons(3);
    public static final ZenveTiaButtons cancelButton = new ZenveTiaButtons(4);
    public static final ZenveTiaButtons allowNotificationsButton = new ZenveTiaButtons(5);
    public static final ZenveTiaButtons allowExactAlarmsButton = new ZenveTiaButtons(6);
    public static final ZenveTiaButtons allowWakeScreenButton = new ZenveTiaButtons(7);
    public static final ZenveTiaButtons fireNowButton = new ZenveTiaButtons(8);
    public static final ZenveTiaButtons oneMinuteButton = new ZenveTiaButtons(9);
    public static final ZenveTiaButtons fiveMinuteButton = new ZenveTiaButtons(10);
    /**
     * Chooses the branch in invoke: 0 through 9 each have their own case, and any other value,
     * including the 10 used by fiveMinuteButton, falls to the default branch.
     */
    public final int variant;

    /**
     * Public, so further instances can be built; a variant outside 0 to 9 behaves exactly like
     * fiveMinuteButton.
     */
    public ZenveTiaButtons(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object compObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                x_2 card = (x_2) scope;
                o_2 composer = (o_2) compObj;
                int changed = ((Number) changedObj).intValue();

                Intrinsics.checkNotNullParameter(card, "$this$Card");

                // N() is taken only when bit 16 is set, bit 1 is clear and composer.z() returns
                // true. For example changed = 16 gives 16 & 17 = 16 and asks z(), while changed =
                // 17 gives 17 and changed = 0 gives 0; both of those go straight to f5_2.b without
                // calling z().
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // Unlike the other branches, this call passes a value built from g1.l.a and 16
                    // as the second argument and field k read from composer.k(l5_2.a) after a cast
                    // to k5_2. Its trailing integers are 54, 0 and 65532 rather than 6, 0 and
                    // 131070.
                    f5_2.b("Temporary test UI. The notification channel, AlarmManager scheduler, and store stay when this screen is deleted.",
                            androidx.compose.foundation.layout.b_2.e(g1.l.a, 16), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((k5_2) composer.k(l5_2.a)).k, composer, 54, 0, 65532);
                }
                return Unit.INSTANCE;
            }
            // Variants 1, 2, 6, 7, 9 and the default name their receiver $this$OutlinedButton, 3,
            // 5 and 8 use $this$Button, and 4 uses $this$TextButton. The name only shows up in the
            // message thrown for a null receiver.
            case 1: {
                m1_2 button = (m1_2) scope;
                o_2 composer = (o_2) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // Cases 1 to 9 and the default differ here only in the caption string; all
                    // other arguments, including the trailing 6, 0 and 131070, are identical.
                    f5_2.b("15 min", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                m1_2 button = (m1_2) scope;
                o_2 composer = (o_2) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    f5_2.b("1 hour", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                m1_2 button = (m1_2) scope;
                o_2 composer = (o_2) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    f5_2.b("Schedule", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                m1_2 button = (m1_2) scope;
                o_2 composer = (o_2) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$TextButton");
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    f5_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                m1_2 button = (m1_2) scope;
                o_2 composer = (o_2) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    f5_2.b("Allow notifications", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                m1_2 button = (m1_2) scope;
                o_2 composer = (o_2) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    f5_2.b("Allow exact alarms", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                m1_2 button = (m1_2) scope;
                o_2 composer = (o_2) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    f5_2.b("Allow waking the screen", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                m1_2 button = (m1_2) scope;
                o_2 composer = (o_2) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    f5_2.b("Fire now", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                m1_2 button = (m1_2) scope;
                o_2 composer = (o_2) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    f5_2.b("1 min", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Reached by fiveMinuteButton (variant 10) and by any instance built with a number
            // outside 0 to 9, all of which show "5 min".
            default: {
                m1_2 button = (m1_2) scope;
                o_2 composer = (o_2) compObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$OutlinedButton");

                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    f5_2.b("5 min", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
