/*
 * Lets a click start a launcher with a preset input: a MIME-type array for kinds 0, 1, 3 and 4,
 * Unit for kind 2, and a suggested file name for any other kind.
 */
package app.alerts3;

/** Starts an activity-result launcher with a fixed input, chosen by {@code kind}. */
public final class LauncherAction implements u6.a_2 {
    public final int kind;
    public final f.j_2 launcher;

    public LauncherAction(f.j_2 launcher, int i2) {
        this.kind = i2;
        this.launcher = launcher;
    }

    @Override // u6.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.launcher.a(new String[]{"audio/*"});
                break;
            case 1:
                this.launcher.a(new String[]{"*/*"});
                break;
            case 2:
                // Kind 2 passes Unit itself as the input and returns it directly instead of
                // breaking.
                kotlin.Unit unit = f6.p_2.a;
                this.launcher.a(unit);
                return unit;
            case 3:
                // Starts with a wildcard and then lists CSV, KeePass and plain-text types.
                this.launcher.a(new String[]{"*/*", "application/octet-stream", "application/x-keepass", "text/csv", "text/comma-separated-values", "application/csv", "text/plain"});
                break;
            case 4:
                this.launcher.a(new String[]{"*/*"});
                break;
            default:
                this.launcher.a("PriviTra recovery code.txt");
                break;
        }
        return f6.p_2.a;
    }
}
