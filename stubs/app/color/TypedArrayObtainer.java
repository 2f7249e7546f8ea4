// R8-merged androidx.core.content.res helpers: TypedArrayUtils.obtainAttributes and the package-private
// CamUtils (its matrices and linearized, reached by reflection).
package app.color;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.core.content.res.TypedArrayUtils;
import java.lang.reflect.Method;

public final class TypedArrayObtainer {
    private static final Class<?> CAM;
    private static final Method LINEARIZED;
    public static final float[][] SRGB_TO_XYZ;
    public static final float[][] XYZ_TO_CAM16RGB;
    public static final float[][] CAM16RGB_TO_XYZ;

    static {
        try {
            CAM = Class.forName("androidx.core.content.res.CamUtils");
            LINEARIZED = CAM.getDeclaredMethod("linearized", int.class);
            LINEARIZED.setAccessible(true);
            SRGB_TO_XYZ = matrix("SRGB_TO_XYZ");
            XYZ_TO_CAM16RGB = matrix("XYZ_TO_CAM16RGB");
            CAM16RGB_TO_XYZ = matrix("CAM16RGB_TO_XYZ");
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static float[][] matrix(String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = CAM.getDeclaredField(name);
        f.setAccessible(true);
        return (float[][]) f.get(null);
    }

    public static float linearized(int component) {
        try {
            // Any exception thrown inside CamUtils.linearized arrives wrapped in
            // InvocationTargetException and leaves as IllegalStateException, unlike a direct call,
            // which throws it unwrapped.
            return (Float) LINEARIZED.invoke(null, component);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static TypedArray obtainAttributes(Resources r, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return TypedArrayUtils.obtainAttributes(r, theme, set, attrs);
    }
}
