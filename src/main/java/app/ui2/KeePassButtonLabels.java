package app.ui2;

/**
 * The KeePass panel's four button labels (FileScreensKt's KeePass unlock panel), each a composable holder built once
 * when the class loads around its SetupScreenContent case (14 to 17), as the TextButton takes its content.
 */
public abstract class KeePassButtonLabels {
    public static final c1.a_2 chooseKeyFile = new c1.a_2(-1503327351, SetupScreenContent.addKeyFileButton, false);
    public static final c1.a_2 removeKeyFile = new c1.a_2(-1061216616, SetupScreenContent.removeButton, false);
    public static final c1.a_2 open = new c1.a_2(1330577945, SetupScreenContent.importButton, false);
    public static final c1.a_2 cancel = new c1.a_2(-1988531218, SetupScreenContent.cancelButton, false);
}
