// R8-merged statics: L = LazyKt.lazy(initializer), z/A = AppCompatResources.getColorStateList/getDrawable, e/d = Size/Offset
// (packed), Y = vectorResource, b = LazyColumn (as common.AlertStoreFactory.LazyColumn); its other Compose and coroutine
// members belong to those stubs
package f;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    public static Lazy L(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static long e(float width, float height) {
        return g1.UiBridge.size(width, height);
    }

    public static long d(float x, float y) {
        return g1.UiBridge.offset(x, y);
    }

    public static t1.f_2 Y(int id, Composer composer) {
        return t1.f_2.of(VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, 0));
    }

    public static void b(int changed, int defaults, Object alignment, Object arrangement, Object padding, Object state, Object fling,
            androidx.compose.ui.Modifier m, androidx.compose.runtime.Composer composer, Function1 content, boolean reverse) {
        common.AlertStoreFactory.LazyColumn(changed, defaults, alignment, arrangement, padding, state, fling, m, composer, content, reverse);
    }

    public static ColorStateList z(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }

    public static Drawable A(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
    // a = activity-compose BackHandler with R8's order (changed, defaults, composer, onBack, enabled), as
    // factory.AlertStoreFactory.backHandler. Caller: app.ui2.FileScreensKt.filePreviewScreen.
    public static void a(int changed, int defaults, Composer composer, Object onBack, boolean enabled) {
        factory.AlertStoreFactory.backHandler(changed, defaults, composer, onBack, enabled);
    }

    // E = intercepted (kotlin.coroutines.intrinsics), as app.alerts.SuspendTask kind 8 wraps itself.
    public static kotlin.coroutines.Continuation E(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
