// androidx.appcompat.widget.AppCompatEditText (shares o.o_2).
package widget;

import android.content.Context;

public class EditWidget extends o.o_2 {
    public EditWidget(Context context) {
        super(context);
    }
}
