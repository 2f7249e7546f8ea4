// androidx.browser.trusted.sharing.ShareTarget.FileFormField (final), held.
package w;

import androidx.browser.trusted.sharing.ShareTarget;
import java.util.List;

public class b_2 {
    public final ShareTarget.FileFormField field;

    public b_2(String name, List<String> acceptedTypes) {
        field = new ShareTarget.FileFormField(name, acceptedTypes);
    }
}
