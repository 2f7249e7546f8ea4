// androidx.browser.trusted.sharing.ShareTarget.Params (files given as w.b_2).
package w;

import androidx.browser.trusted.sharing.ShareTarget;
import java.util.ArrayList;
import java.util.List;

public class a_2 extends ShareTarget.Params {
    public a_2(String title, String text, List<?> files) {
        super(title, text, fields(files));
    }

    /**
     * Takes w.b_2 wrappers, not FileFormField as ShareTarget.Params does; other elements throw
     * ClassCastException.
     */
    private static List<ShareTarget.FileFormField> fields(List<?> files) {
        if (files == null) {
            return null;
        }
        List<ShareTarget.FileFormField> out = new ArrayList<>(files.size());
        for (Object f : files) {
            out.add(((b_2) f).field);
        }
        return out;
    }
}
