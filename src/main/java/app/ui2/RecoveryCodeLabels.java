package app.ui2;

/** The recovery-code check step's field label (FileScreensKt.readBooleanState): ToolbarContent kind 20, "Recovery code". */
public final class RecoveryCodeLabels {
    private RecoveryCodeLabels() {
    }

    public static final c1.a_2 codeLabel = new c1.a_2(-1043810591, ToolbarContent.recoveryCodeSubtitle, false);
}
