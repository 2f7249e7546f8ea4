package app.vault;

import android.content.Context;

/**
 * "Look first" of the contacts copy card (CopyContactsScreen): with the contacts read permission
 * granted it runs onLook; otherwise it asks for the permission through launcher, whose result
 * callback goes on from there.
 */
public final class LauncherAction implements u6.a_2 {
    public final Context context;
    public final u6.a_2 onLook;
    public final f.j_2 launcher;
    public final int kind;

    public LauncherAction(Context context, u6.a_2 onLook, f.j_2 launcher, int kind) {
        this.context = context;
        this.onLook = onLook;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.context.checkSelfPermission("android.permission.READ_CONTACTS") == 0) {
            this.onLook.a();
        } else {
            this.launcher.a("android.permission.READ_CONTACTS");
        }
        return f6.p_2.a;
    }
}
