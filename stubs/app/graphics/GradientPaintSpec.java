// androidx.core.content.res.GradientColorInflaterCompat.ColorStops (package-private in androidx.core, so its
// few lines stand here): the colours and offsets of a gradient, from <item>s or from start/center/end colours.
package app.graphics;

import java.util.List;

public final class GradientPaintSpec {
    public final int[] colors;
    public final float[] offsets;

    public GradientPaintSpec(List<Integer> colorsList, List<Float> offsetsList) {
        int size = colorsList.size();
        colors = new int[size];
        offsets = new float[size];
        for (int i = 0; i < size; i++) {
            colors[i] = colorsList.get(i);
            offsets[i] = offsetsList.get(i);
        }
    }

    public GradientPaintSpec(int startColor, int endColor) {
        colors = new int[] {startColor, endColor};
        offsets = new float[] {0f, 1f};
    }

    public GradientPaintSpec(int startColor, int centerColor, int endColor) {
        colors = new int[] {startColor, centerColor, endColor};
        offsets = new float[] {0f, 0.5f, 1f};
    }
}
