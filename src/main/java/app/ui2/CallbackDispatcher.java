/*
 * Adapts one callback to many value types: h casts its argument according to kind, wraps it in the
 * event object that kind calls for, and hands that to the stored callback. kind is fixed at
 * construction, so one instance always takes the same branch, and the caller must pick the kind
 * that matches the type it will pass; a value of another type throws ClassCastException at the
 * cast. Every branch returns f6.p_2.a.
 */
package app.ui2;

import android.net.Uri;

import app.ui.DispatchLambda2;
import app.ui.SemanticsUpdater;
import app.vault.AndroidApp;

import java.util.List;

public final class CallbackDispatcher implements u6.Function1 {
    /**
     * Selects the branch in h; values 0 to 18 have their own case, and any other value, negative
     * ones included, falls to default, which behaves like kind 1.
     */
    public final int kind;
    public final u6.c_2 callback;

    /**
     * Argument order is callback first and kind second, the reverse of the field order.
     */
    public CallbackDispatcher(u6.c_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object h(Object value) {
        switch (kind) {
            case 0: {
                // Unboxing means a null value throws NullPointerException here instead of reaching
                // the callback.
                float floatValue = (Float) value;
                SizeTransform event = new SizeTransform(floatValue);
                callback.h(event);
                break;
            }
            case 1: {
                Uri uri = (Uri) value;
                // A null Uri is dropped: the callback is not called at all, and h still returns
                // normally.
                if (uri != null) {
                    callback.h(uri);
                }
                return f6.p_2.a;
            }
            case 2: {
                String text = (String) value;
                // Each text case passes the value to v6.i_2.e with a parameter name before
                // wrapping it; kind 17 names it "id" and the rest name it "v".
                v6.i_2.e(text, "v");
                // The code given to SemanticsUpdater differs per kind and does not follow kind
                // order: kind 7 passes 14 and kind 8 passes 13, kind 15 passes 25 and kind 16
                // passes 24, so the code cannot be worked out from kind.
                SemanticsUpdater update = new SemanticsUpdater(text, 10);
                callback.h(update);
                break;
            }
            case 3: {
                String text = (String) value;
                v6.i_2.e(text, "v");
                SemanticsUpdater update = new SemanticsUpdater(text, 11);
                callback.h(update);
                break;
            }
            case 4: {
                String text = (String) value;
                v6.i_2.e(text, "v");
                SemanticsUpdater update = new SemanticsUpdater(text, 12);
                callback.h(update);
                break;
            }
            case 5: {
                List list = (List) value;
                v6.i_2.e(list, "f");
                // The three list kinds differ only in the first PageTransform argument: kind 9
                // gives 0, kind 5 gives 1 and kind 12 gives 2.
                PageTransform change = new PageTransform(1, list);
                callback.h(change);
                break;
            }
            case 6: {
                AndroidApp app = (AndroidApp) value;
                v6.i_2.e(app, "app");
                // Kind 6 is the only branch that takes an AndroidApp, which it wraps in
                // DispatchLambda2 with code 28.
                DispatchLambda2 action = new DispatchLambda2(28, app);
                callback.h(action);
                break;
            }
            case 7: {
                String text = (String) value;
                v6.i_2.e(text, "v");
                SemanticsUpdater update = new SemanticsUpdater(text, 14);
                callback.h(update);
                break;
            }
            case 8: {
                String text = (String) value;
                v6.i_2.e(text, "v");
                SemanticsUpdater update = new SemanticsUpdater(text, 13);
                callback.h(update);
                break;
            }
            case 9: {
                List list = (List) value;
                v6.i_2.e(list, "websites");
                PageTransform change = new PageTransform(0, list);
                callback.h(change);
                break;
            }
            case 10: {
                String text = (String) value;
                v6.i_2.e(text, "v");
                SemanticsUpdater update = new SemanticsUpdater(text, 15);
                callback.h(update);
                break;
            }
            case 11: {
                String text = (String) value;
                v6.i_2.e(text, "v");
                SemanticsUpdater update = new SemanticsUpdater(text, 20);
                callback.h(update);
                break;
            }
            case 12: {
                List list = (List) value;
                v6.i_2.e(list, "f");
                PageTransform change = new PageTransform(2, list);
                callback.h(change);
                break;
            }
            case 13: {
                String text = (String) value;
                v6.i_2.e(text, "v");
                SemanticsUpdater update = new SemanticsUpdater(text, 21);
                callback.h(update);
                break;
            }
            case 14: {
                String text = (String) value;
                v6.i_2.e(text, "v");
                SemanticsUpdater update = new SemanticsUpdater(text, 22);
                callback.h(update);
                break;
            }
            case 15: {
                String text = (String) value;
                v6.i_2.e(text, "v");
                SemanticsUpdater update = new SemanticsUpdater(text, 25);
                callback.h(update);
                break;
            }
            case 16: {
                String text = (String) value;
                v6.i_2.e(text, "v");
                SemanticsUpdater update = new SemanticsUpdater(text, 24);
                callback.h(update);
                break;
            }
            case 17: {
                String text = (String) value;
                v6.i_2.e(text, "id");
                SemanticsUpdater update = new SemanticsUpdater(text, 26);
                callback.h(update);
                break;
            }
            case 18: {
                String text = (String) value;
                v6.i_2.e(text, "v");
                SemanticsUpdater update = new SemanticsUpdater(text, 27);
                callback.h(update);
                break;
            }
            // Same handling as kind 1, so an out-of-range kind still expects a Uri.
            default: {
                Uri uri = (Uri) value;
                if (uri != null) {
                    callback.h(uri);
                }
                return f6.p_2.a;
            }
        }
        return f6.p_2.a;
    }
}
