package f0;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.util.WeakHashMap;

/** WindowInsetsHolder (R8 name): v = the holders by view (read only), e = navigationBars. */
public final class w1_2 {
    public static final WeakHashMap v = new WeakHashMap();
    public final d_2 e;

    public w1_2(WindowInsetsHolder holder) {
        e = new d_2(holder.getNavigationBars());
    }
}
