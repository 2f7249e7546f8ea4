package app.ui2;

/** The case number SettingsScreen's page switch gives each PageKind (1 to 15, in declaration order). */
public final class SettingsScreenWhenMappings {
    public static final int[] $SwitchMap$app$ui2$PageKind;

    static {
        PageKind[] kinds = PageKind.values();
        $SwitchMap$app$ui2$PageKind = new int[kinds.length];
        for (int i = 0; i < kinds.length; i++) {
            $SwitchMap$app$ui2$PageKind[i] = i + 1;
        }
    }
}
