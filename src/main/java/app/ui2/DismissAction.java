/*
 * Hides a piece of UI and then runs a follow-up action: a() sets the visible holder to false,
 * calls the wrapped action's a(), and returns the Unit value. Each variant runs those two steps in
 * the same order; only the default branch first reads a static of SettingsScreenKt.
 */
package app.ui2;

public final class DismissAction implements u6.a_2 {
    /**
     * Any value other than 0 or 1 falls to the default branch.
     */
    public final int variant;
    public final u6.a_2 action;
    public final u0.s0_2 visible;

    public DismissAction(u6.a_2 action, u0.s0_2 visible, int variant) {
        this.variant = variant;
        this.action = action;
        this.visible = visible;
    }

    @Override
    public final Object a() {
        int variant = this.variant;
        kotlin.Unit unit = f6.p_2.a;
        u0.s0_2 visible = this.visible;
        u6.a_2 action = this.action;
        switch (variant) {
            case 0:
                {
                    visible.setValue(Boolean.FALSE);
                    action.a();
                    return unit;
                }
            case 1:
                {
                    visible.setValue(Boolean.FALSE);
                    action.a();
                    return unit;
                }
            default:
                {
                    // Reading the icon loads SettingsScreenKt if it has not been loaded yet.
                    t1.f_2 icon = SettingsScreenKt.sectionTextStyle;
                    visible.setValue(Boolean.FALSE);
                    action.a();
                    return unit;
                }
        }
    }
}
