package app.ui2;

/** Fixed section headers of KeyListContent's list: the passkeys section's. */
public final class ListHeaders {
    public static final c1.a_2 passkeysHeader = new c1.a_2(-1393823410, new app.ui.StringContentLambda("Passkeys", 0), false);

    private ListHeaders() {
    }
}
