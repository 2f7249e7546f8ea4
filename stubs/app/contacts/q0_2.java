// R8-merged effect lambda of Compose's Dialog that R8 placed in app.contacts (R8 name); kind 1 =
// SideEffect { dialog.updateParameters(onDismissRequest, properties, layoutDirection) }.
package app.contacts;

public final class q0_2 implements u6.a_2 {
    private final e3.u_2 dialog;
    private final Object onDismissRequest;
    private final e3.r_2 properties;
    private final a3.k_2 layoutDirection;

    public q0_2(e3.u_2 dialog, Object onDismissRequest, e3.r_2 properties, a3.k_2 layoutDirection, int kind) {
        this.dialog = dialog;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object a() {
        dialog.updateParameters((kotlin.jvm.functions.Function0) onDismissRequest, properties, layoutDirection);
        return kotlin.Unit.INSTANCE;
    }
}
