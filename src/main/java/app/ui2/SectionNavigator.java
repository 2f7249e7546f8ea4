/*
 * A no-argument action that sends one fixed PageKind to the navigator callback when invoked,
 * chosen by kind. Kinds 0 through 9 map to RecoveryCode, Import, Export, Account, Contacts,
 * Reminders, Autofill, Updates, BackgroundChecks and Chrome, in that order.
 */
package app.ui2;

public final class SectionNavigator implements u6.a_2 {
    public final int kind;
    public final u6.c_2 navigator;

    public SectionNavigator(u6.c_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.navigator.h(PageKind.RecoveryCode);
                break;
            case 1:
                this.navigator.h(PageKind.Import);
                break;
            case 2:
                this.navigator.h(PageKind.Export);
                break;
            case 3:
                this.navigator.h(PageKind.Account);
                break;
            case 4:
                this.navigator.h(PageKind.Contacts);
                break;
            case 5:
                this.navigator.h(PageKind.Reminders);
                break;
            case 6:
                this.navigator.h(PageKind.Autofill);
                break;
            case 7:
                this.navigator.h(PageKind.Updates);
                break;
            case 8:
                this.navigator.h(PageKind.BackgroundChecks);
                break;
            case 9:
                this.navigator.h(PageKind.Chrome);
                break;
            // Any kind outside 0 to 9 lands here. For example, both 10 and -1 send DebugOrigin.
            default:
                this.navigator.h(PageKind.DebugOrigin);
                break;
        }
        return f6.p_2.a;
    }
}
