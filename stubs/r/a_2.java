// androidx.autofill.inline.UiVersions: a = the versions this library renders.
package r;

import androidx.autofill.inline.UiVersions;
import java.util.HashSet;

public final class a_2 {
    public static final HashSet<String> a = new HashSet<>(UiVersions.getUiVersions());
}
