// R8-merged statics: L = LazyKt.lazy(initializer), z/A = AppCompatResources.getColorStateList/getDrawable;
// its Compose and coroutine members belong to those stubs
package f;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class f_2 {
    public static Lazy L(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static ColorStateList z(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }

    public static Drawable A(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
