// appcompat's text-view line-metric setters (AppCompatTextView: first/last baseline, line height).
package widget;

public interface LineMetricsCallbacks {
    void setFirstBaseline(int value);

    void setLastBaseline(int value);

    void setLineHeight(int unit, float value);
}
