package f7;

import android.os.Handler;

// kotlinx.coroutines.android.HandlerContext (final; its handler field is private)
public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
