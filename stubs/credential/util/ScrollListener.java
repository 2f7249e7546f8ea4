package credential.util;

// A library scroll callback interface CredentialProvider implements with empty bodies. Only the two methods it
// overrides.
public interface ScrollListener {
    void onScrollLimit(int x, int y, int direction, boolean canScroll);

    void onScrollProgress(int x, int y, int dx, int dy);
}
