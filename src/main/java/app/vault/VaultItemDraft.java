/*
 * Immutable holder for a login id, a favorite flag and a list of files describing one item.
 */
package app.vault;

import java.util.List;

public final class VaultItemDraft {
    public final boolean favorite;
    public final List files;
    public final String loginId;

    public VaultItemDraft(String loginId, String title, boolean favorite, List files) {
        v6.i_2.e(loginId, "loginId");
        v6.i_2.e(title, "title");
        v6.i_2.e(files, "files");
        this.loginId = loginId;
        this.favorite = favorite;
        this.files = files;
    }
}
