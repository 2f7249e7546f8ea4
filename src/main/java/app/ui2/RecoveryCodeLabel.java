package app.ui2;

/** The recovery-code screen's code field label (RecoveryCodeScreen): ToolbarContent kind 19, "Recovery code". */
public final class RecoveryCodeLabel {
    private RecoveryCodeLabel() {
    }

    public static final c1.a_2 label = new c1.a_2(-1043810622, ToolbarContent.recoveryCodeLabel, false);
}
