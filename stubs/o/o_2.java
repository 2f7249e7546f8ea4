// androidx.appcompat.widget.AppCompatEditText.
package o;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;

public class o_2 extends AppCompatEditText {
    public o_2(Context context) {
        super(context);
    }
}
