// R8-merged effect lambda of Compose's Dialog (R8 name); kind 0 = DisposableEffect(dialog): shows the dialog and, on
// dispose, dismisses it and disposes its composition.
package e3;

public final class a_2 implements u6.c_2 {
    private final u_2 dialog;
    private final int kind;

    public a_2(u_2 dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        dialog.show();
        return (Runnable) () -> {
            dialog.dismiss();
            dialog.j.disposeComposition();
        };
    }
}
