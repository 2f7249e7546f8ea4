// androidx.appcompat.widget.AppCompatTextView.
package widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;

public class TextWidget extends AppCompatTextView {
    public TextWidget(Context context) {
        super(context);
    }
}
