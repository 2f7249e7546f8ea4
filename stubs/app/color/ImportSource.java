// androidx.core.content.res.ViewingConditions (package-private; DEFAULT's values read by reflection).
package app.color;

import java.lang.reflect.Field;

public final class ImportSource {
    public static final ImportSource DEFAULT = new ImportSource();
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float n;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    /**
     * Only DEFAULT exists here, its values read from androidx's DEFAULT; androidx can also compute
     * other conditions with make.
     */
    private ImportSource() {
        try {
            Class<?> type = Class.forName("androidx.core.content.res.ViewingConditions");
            Field d = type.getDeclaredField("DEFAULT");
            d.setAccessible(true);
            Object v = d.get(null);
            aw = get(type, v, "mAw");
            nbb = get(type, v, "mNbb");
            ncb = get(type, v, "mNcb");
            c = get(type, v, "mC");
            nc = get(type, v, "mNc");
            n = get(type, v, "mN");
            fl = get(type, v, "mFl");
            flRoot = get(type, v, "mFlRoot");
            z = get(type, v, "mZ");
            Field r = type.getDeclaredField("mRgbD");
            r.setAccessible(true);
            rgbD = (float[]) r.get(v);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static float get(Class<?> type, Object v, String name) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.getFloat(v);
    }
}
