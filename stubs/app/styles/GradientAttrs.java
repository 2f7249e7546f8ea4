// androidx.core R.styleable.GradientColor and GradientColorItem: the framework attributes of <gradient> and its
// <item>s, in the styleable order (indices 0..11 and 0..1 as the gradient inflater reads them).
package app.styles;

public final class GradientAttrs {
    private GradientAttrs() {
    }

    public static final int[] GRADIENT = {
            android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
            android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor,
            android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};

    public static final int[] GRADIENT_ITEM = {android.R.attr.color, android.R.attr.offset};
}
