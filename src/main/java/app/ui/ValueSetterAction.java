/*
 * No-argument action that feeds one fixed value, chosen by kind, to the stored one-argument target
 * and returns f6.p_2.a. Kinds 0 to 28 each map to a literal, a new SwitchFunction or
 * ContactsLambda, a BreachStatus or a PageKind, and every other kind, negatives included, passes
 * PageKind.ChangePassphrase. The lambda kinds build a fresh object on each call to a.
 */
package app.ui;

import app.contacts2.ContactsLambda;
import app.ui2.PageKind;
import app.ui2.SwitchFunction;
import app.vault2.BreachStatus;

public final class ValueSetterAction implements u6.Function0 {
    public final int kind;
    public final u6.c_2 target;

    /**
     * Arguments come as target then kind; ScreenContent creates kind 0 for its onChange callback.
     */
    public ValueSetterAction(u6.c_2 action1, int i) {
        this.kind = i;
        this.target = action1;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 24 pass an empty string and kinds 16 and 23 pass null, so the target
                // for those kinds receives a String or null.
                this.target.h("");
                return f6.p_2.a;
            }
            case 1: {
                // Kinds 1 to 4 pass boxed Long values 1, 5, 15 and 60, so the target for those
                // kinds must take a Long, not an Integer.
                this.target.h((Long) 1L);
                return f6.p_2.a;
            }
            case 2: {
                this.target.h((Long) 5L);
                return f6.p_2.a;
            }
            case 3: {
                this.target.h((Long) 15L);
                return f6.p_2.a;
            }
            case 4: {
                this.target.h((Long) 60L);
                return f6.p_2.a;
            }
            case 5: {
                // Kinds 5, 6 and 8 pass true; kind 7 passes false.
                this.target.h(true);
                return f6.p_2.a;
            }
            case 6: {
                this.target.h(true);
                return f6.p_2.a;
            }
            case 7: {
                this.target.h(false);
                return f6.p_2.a;
            }
            case 8: {
                this.target.h(true);
                return f6.p_2.a;
            }
            case 9: {
                // Kinds 9 and 10 pass Integer -1 and 1, equal steps of opposite sign.
                this.target.h((Integer) (-1));
                return f6.p_2.a;
            }
            case 10: {
                this.target.h((Integer) 1);
                return f6.p_2.a;
            }
            case 11: {
                // Kinds 11, 12, 13, 15, 22 and 25 each build a new SwitchFunction with their own
                // argument (2, 0, 1, 3, 7 and 9); kind 14 builds a ContactsLambda with 29 instead.
                this.target.h(new SwitchFunction(2));
                return f6.p_2.a;
            }
            case 12: {
                this.target.h(new SwitchFunction(0));
                return f6.p_2.a;
            }
            case 13: {
                this.target.h(new SwitchFunction(1));
                return f6.p_2.a;
            }
            case 14: {
                this.target.h(new ContactsLambda(29));
                return f6.p_2.a;
            }
            case 15: {
                this.target.h(new SwitchFunction(3));
                return f6.p_2.a;
            }
            case 16: {
                this.target.h(null);
                return f6.p_2.a;
            }
            case 17: {
                // Kinds 17 to 21 pass one BreachStatus constant each, in the order Favorites,
                // OneTimeCodes, Breached, Weak, Reused.
                this.target.h(BreachStatus.Favorites);
                return f6.p_2.a;
            }
            case 18: {
                this.target.h(BreachStatus.OneTimeCodes);
                return f6.p_2.a;
            }
            case 19: {
                this.target.h(BreachStatus.Breached);
                return f6.p_2.a;
            }
            case 20: {
                this.target.h(BreachStatus.Weak);
                return f6.p_2.a;
            }
            case 21: {
                this.target.h(BreachStatus.Reused);
                return f6.p_2.a;
            }
            case 22: {
                this.target.h(new SwitchFunction(7));
                return f6.p_2.a;
            }
            case 23: {
                this.target.h(null);
                return f6.p_2.a;
            }
            case 24: {
                this.target.h("");
                return f6.p_2.a;
            }
            case 25: {
                this.target.h(new SwitchFunction(9));
                return f6.p_2.a;
            }
            case 26: {
                // Kinds 26 to 28 pass PageKind LockAfter, BreachCheck and EmergencyKit.
                this.target.h(PageKind.LockAfter);
                return f6.p_2.a;
            }
            case 27: {
                this.target.h(PageKind.BreachCheck);
                return f6.p_2.a;
            }
            case 28: {
                this.target.h(PageKind.EmergencyKit);
                return f6.p_2.a;
            }
        }
        // Fallback for every kind not listed above, so an unknown kind passes ChangePassphrase
        // rather than failing.
        this.target.h(PageKind.ChangePassphrase);
        return f6.p_2.a;
    }
}
