/*
 * Captures the full argument list of SettingsScreenKt.showSettingsSections and replays it whenever
 * it is called with a composer, so that screen can be redrawn from a single stored lambda. The
 * fields are passed on in the same order they are declared. The callback fields are cast to Kotlin
 * function types at the moment of the call.
 */
package app.ui2;

public final class SettingsItemLambda implements u6.Function2 {
    public final app.update.UpdateUiState header;
    public final u6.Action1 titleContent;
    public final u6.Action1 subtitleContent;
    public final u6.Action1 trailingContent;
    public final u6.Action0 onClick;
    public final boolean enabled;
    public final int iconRes;
    public final int tintRes;
    public final boolean selected;
    public final boolean checked;
    public final String label;
    public final u6.Action0 action;
    public final boolean expanded;
    public final boolean loading;
    public final long delayMillis;
    public final String tag;
    public final String hint;
    public final boolean dense;
    public final app.vault2.IdleLock style;
    public final boolean bordered;
    public final app.alerts3.ReminderReadiness badge;
    public final boolean removable;
    public final String note;
    public final boolean outlined;
    public final u6.Action1 leadingContent;
    public final boolean clickable;
    public final u6.Action1 extraContent;
    public final boolean visibleDivider;
    public final boolean sticky;
    public final boolean wrapping;
    public final u6.Action1 footerContent;

    /**
     * The parameter order matches both the field order and the argument order in invoke. Since so
     * many parameters share the types boolean, String and Action1, swapping two of them still
     * compiles, and every argument after the swap goes to the wrong position.
     */
    public SettingsItemLambda(app.update.UpdateUiState updateUiState, u6.Action1 action1, u6.Action1 action12, u6.Action1 action13, u6.Action0 action0, boolean z, int i, int i2, boolean z2, boolean z3, String str, u6.Action0 action02, boolean z4, boolean z5, long j, String str2, String str3, boolean z6, app.vault2.IdleLock idleLock, boolean z7, app.alerts3.ReminderReadiness reminderReadiness, boolean z8, String str4, boolean z9, u6.Action1 action14, boolean z10, u6.Action1 action15, boolean z11, boolean z12, boolean z13, u6.Action1 action16, int i3) {
        this.header = updateUiState;
        this.titleContent = action1;
        this.subtitleContent = action12;
        this.trailingContent = action13;
        this.onClick = action0;
        this.enabled = z;
        this.iconRes = i;
        this.tintRes = i2;
        this.selected = z2;
        this.checked = z3;
        this.label = str;
        this.action = action02;
        this.expanded = z4;
        this.loading = z5;
        this.delayMillis = j;
        this.tag = str2;
        this.hint = str3;
        this.dense = z6;
        this.style = idleLock;
        this.bordered = z7;
        this.badge = reminderReadiness;
        this.removable = z8;
        this.note = str4;
        this.outlined = z9;
        this.leadingContent = action14;
        this.clickable = z10;
        this.extraContent = action15;
        this.visibleDivider = z11;
        this.sticky = z12;
        this.wrapping = z13;
        this.footerContent = action16;
    }

    @Override // u6.Action2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming int is unboxed but not used. The change flags are always the helper's
        // result for the constant 7, whatever value the caller passes.
        state.UiComposer composer = (state.UiComposer) obj;
        ((Number) obj2).intValue();
        // Each cast to Function0 or Function1 throws ClassCastException during this call if the
        // stored callback does not implement that Kotlin function type.
        SettingsScreenKt.showSettingsSections(this.header, (kotlin.jvm.functions.Function1) this.titleContent, (kotlin.jvm.functions.Function1) this.subtitleContent, (kotlin.jvm.functions.Function1) this.trailingContent, (kotlin.jvm.functions.Function0) this.onClick, this.enabled, this.iconRes, this.tintRes, this.selected, this.checked, this.label, (kotlin.jvm.functions.Function0) this.action, this.expanded, this.loading, this.delayMillis, this.tag, this.hint, this.dense, this.style, this.bordered, this.badge, this.removable, this.note, this.outlined, (kotlin.jvm.functions.Function1) this.leadingContent, this.clickable, (kotlin.jvm.functions.Function1) this.extraContent, this.visibleDivider, this.sticky, this.wrapping, (kotlin.jvm.functions.Function1) this.footerContent, composer, state.ComposeHelpers.updateChangedFlags(7));
        // Only the side effects of the call matter, so Unit is returned.
        return f6.UnitResult.VALUE;
    }
}
