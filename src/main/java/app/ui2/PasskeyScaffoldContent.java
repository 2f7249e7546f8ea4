/*
 * Top-bar row content that draws save and cancel actions through VaultUtilsKt.saveCancelActions,
 * passing on the enabled flag and both callbacks. Both kind values run the same code: check the
 * row scope for changes, skip when nothing changed, otherwise draw the actions.
 */
package app.ui2;

public final class PasskeyScaffoldContent implements functions.Function3 {
    public final int kind;
    public final boolean enabled;
    public final functions.Function0 onCancel;
    public final functions.Function0 onConfirm;

    public PasskeyScaffoldContent(boolean enabled, functions.Function0 onCancel, functions.Function0 onConfirm, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = stdlib.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                layout.RowScope scope = (layout.RowScope) obj;
                runtime.ComposerImpl composer = (runtime.ComposerImpl) obj2;
                int dirty = ((Number) obj3).intValue();
                // Throws if the row scope is null, before anything is drawn.
                jvm.Intrinsics.checkNotNullParameter(scope, "$this$PriviTraTopBar");
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                // Skips only when the composer is skipping and the masked bits equal 18: 2 (scope
                // unchanged) plus the caller's 16, with the bit of value 1 clear. Flags 0 with an
                // unchanged scope give 2, so the actions are still drawn.
                if ((dirty & 19) != 18 || !composer.getSkipping()) {
                    // Keeps only the scope's bits (2, 4, 8), which are passed on as the callee's
                    // change flags.
                    dirty &= 14;
                    app.text.VaultUtilsKt.saveCancelActions((f0.m1_2) scope, this.enabled, (u6.a_2) this.onCancel, (u6.a_2) this.onConfirm, null, composer, dirty, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                layout.RowScope scope = (layout.RowScope) obj;
                runtime.ComposerImpl composer = (runtime.ComposerImpl) obj2;
                int dirty = ((Number) obj3).intValue();
                jvm.Intrinsics.checkNotNullParameter(scope, "$this$PriviTraTopBar");
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((dirty & 19) != 18 || !composer.getSkipping()) {
                    dirty &= 14;
                    app.text.VaultUtilsKt.saveCancelActions((f0.m1_2) scope, this.enabled, (u6.a_2) this.onCancel, (u6.a_2) this.onConfirm, null, composer, dirty, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
